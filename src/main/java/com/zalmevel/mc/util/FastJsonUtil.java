/*
 * Converts between Java objects, JSON text and fastjson JSONObject/JSONArray values through shared
 * static configuration built once in the static block. Writing normally goes through a Jackson
 * ObjectMapper that drops null properties and writes longs, long arrays, BigInteger and BigDecimal
 * as strings. Reading goes through fastjson, mostly with a safe-mode ParserConfig. The bean and
 * collection converters and obj2NewObj chain a Jackson write with a fastjson read. Failures are
 * caught and turned into null.
 */
package com.zalmevel.mc.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FastJsonUtil {

	private static Logger log = LoggerFactory.getLogger(FastJsonUtil.class);

	private static ObjectMapper mapper=new ObjectMapper();
	private static SerializerFeature[] features;
	private static SerializeFilter[] filters;
	private static ParserConfig parserConfig;
	static {
		SimpleModule module = new SimpleModule();
		// Primitive and boxed Long are both registered, so 123L and Long.valueOf(123) are both
		// written as "123".
		module.addSerializer(Long.TYPE, ToStringSerializer.instance);
		module.addSerializer(long[].class, new LongArray());
		module.addSerializer(Long.class, ToStringSerializer.instance);
		module.addSerializer(BigInteger.class, ToStringSerializer.instance);
		module.addSerializer(BigDecimal.class, ToStringSerializer.instance);
		mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		mapper.registerModule(module);


		// These features apply only to the fastjson writer in objecToStringWithException. A
		// repeated reference is written out in full rather than as a $ref, and map keys are
		// sorted.
		features=new SerializerFeature[] {SerializerFeature.IgnoreErrorGetter, SerializerFeature.IgnoreNonFieldGetter,
				SerializerFeature.SkipTransientField, SerializerFeature.WriteDateUseDateFormat
				,SerializerFeature.DisableCircularReferenceDetect,SerializerFeature.MapSortField};
		ValueFilter longMapper=(object, name, value) ->  process(object, name, value);
		filters=new SerializeFilter[] {longMapper};

		parserConfig=new ParserConfig();
		// Safe mode turns off fastjson autoType for every parse that passes this config.
		parserConfig.setSafeMode(true);
	}





	private final static class LongArray extends JsonSerializer {

		@Override
		public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
			long[] ls=(long[])value;
			// Example: {1,2} is written as ["1","2"]; an empty array is written as [].
			if(ls.length>0) {
				String[] sts=new String[ls.length];
				for(int i=0,size=ls.length;i<size;i++) {
					sts[i]=ls[i]+"";
				}
				gen.writeArray(sts,0,sts.length);
			}else {
				gen.writeArray(new String[] {},0,0);
			}

		}

	}




	private static Object process(Object object, String name, Object value) {

		// Only exact Long values are stringified, so 5L becomes "5". Integer, Double and other
		// types pass through unchanged.
		if(null!=value && (value.getClass()==Long.class || value.getClass()==Long.TYPE)) {
			return value+"";
		}


		return value;
	}




	private static boolean isEmpty(String str) {
		if(null==str || str.trim().equals("")) {
			return true;
		}
		return false;
	}


	public static String objecToStringWithException(Object obj) {

		try {
			if(null==obj) {
				return null;
			}


			// Any exception yields null with nothing logged, unlike the Jackson path below.
			return JSON.toJSONString(obj, filters,features);
		} catch (Exception e) {
			return null;
		}


	}


	public static String objecToString(Object obj) {

		try {
			if(null==obj) {
				return null;
			}
			// Failures are logged along with the object and yield null.
			return mapper.writer().writeValueAsString(obj);
		} catch (Exception e) {
			log.error("objecToString  faied  "+obj,e);
			return null;
		}


	}




	public static JSONObject textToJSONObject(String str) {

		try {
			// A blank-only string counts as empty and returns null without parsing.
			if(isEmpty(str)) {
				return null;
			}
			return JSONObject.parseObject(str);
		} catch (Exception e) {
			log.error("textToJSONObject    " +str,e);
		}
		return null;
	}

	public static JSONObject javaBeanToJSONObject(Object obj) {

		try {
			if(null==obj) {
				return null;
			}
			// Because of the Jackson step, Long fields arrive in the JSONObject as strings and
			// null fields are absent. A null from either step propagates.
			String json=objecToString(obj);
			return textToJSONObject(json);
		} catch (Exception e) {
			log.error("javaBeanToJSONObject    " +obj,e);
		}
		return null;
	}

	public  static JSONArray  collectionToJSONObject(Collection<?> collection) {

		try {
			if(null==collection) {
				return null;
			}
			String json=objecToString(collection);
			return textToJSONArray(json);
		} catch (Exception e) {
			log.error("collectionToJSONObject    " +collection,e);
		}
		return null;
	}








	public static JSONArray textToJSONArray(String str) {

		try {
			if(isEmpty(str)) {
				return null;
			}
			return JSONArray.parseArray(str,parserConfig);
		} catch (Exception e) {
			log.error("textToJSONArray    " +str,e);
		}

		return null;
	}


	public static<T> T jsonToObject(Class<T> t,String text) {
		try {
			// Null class, null text or blank text returns null, and so does a parse failure.
			if(null==t || null==text || text.trim().equals("")) {
				return null;
			}
			return JSON.parseObject(text,t,parserConfig);
		} catch (Exception e) {
			log.error("jsonToObject   class= "+t+" text="+text,e);
		}
		return null;
	}


	public static<T> T obj2NewObj(Class<T> t,Object o) {
		try {
			if(o==null) {return null;}
			// Builds a new instance of t from o's JSON form, so the two types need only share
			// property names.
			String json = objecToString(o);
			return jsonToObject(t,json);
		} catch (Exception e) {
			log.error("{}",e);
			return null;
		}
	}

	/**
	 * Same conversion with the arguments in the opposite order.
	 */
	public static<T> T jsonToObject(String text,Class<T> t) {
		return jsonToObject(t, text);
	}




	// 数组对象 到 对象列表
	public static<T> List<T> jsonToArrayObject(Class<T> t,String text) {
		try {
			if(null==t || null==text || text.trim().equals("")) {
				return null;
			}
			return JSONArray.parseArray(text, t,parserConfig);
		} catch (Exception e) {
			log.error("jsonToArrayObject   class= "+t+" text="+text,e);
		}
		return null;
	}






}
