/*
 * Gzip-compresses a string's UTF-8 bytes and carries the binary result in a String by mapping each
 * byte to one ISO-8859-1 character. unCompress reverses both steps. ISO-8859-1 maps all 256 byte
 * values one to one, so the round trip is lossless. On any failure, including a null input that
 * throws at str.length(), the error is logged and the input is returned as is.
 */
package com.zalmevel.mc.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 字符串按照gzip进行压缩
 *
 */
public final class StringCompressUtils {

	private final static Logger log= LoggerFactory.getLogger(StringCompressUtils.class);

	public static String compress(String str) {
		byte[] buff=null;
		try {
			int start=str.length();
			buff=str.getBytes(StandardCharsets.UTF_8);
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream(512);
			GZIPOutputStream out = new GZIPOutputStream(outputStream);
			out.write(buff);
			// Closing writes the gzip trailer; toByteArray before this would return truncated
			// data.
			out.close();
			str=new String(outputStream.toByteArray(),StandardCharsets.ISO_8859_1);
			if(log.isDebugEnabled()){
			log.debug(" compress {}  -> {}",start,str.length());} 
		} catch (Exception e) {
			log.error("",e);
		}
		 
		return str;
	}
	
	
	public static String unCompress(String str) {
		byte[] buff=null;
		try {
			int start=str.length();
			// The same ISO-8859-1 mapping recovers the exact compressed bytes.
			buff=str.getBytes(StandardCharsets.ISO_8859_1);
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream(512);
			ByteArrayInputStream inputStream = new ByteArrayInputStream(buff);
			try (GZIPInputStream in = new GZIPInputStream(inputStream)) {
				byte[] buffer = new byte[4096];
				int n;
				// read returns -1 at the end of the stream, which ends the loop.
				while ((n = in.read(buffer)) > 0) {
					outputStream.write(buffer, 0, n);
				}
			}
			buff = outputStream.toByteArray();
			str=new String(buff,StandardCharsets.UTF_8);  
			if(log.isDebugEnabled()){
				log.debug(" unCompress {}  -> {}",start,str.length());}
		} catch (Exception e) {
			log.error("",e);
		}
		return str;
		
	}
	
}
