package com.zalmevel.mc.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.util.HtmlUtils;

/**
 * 防止xss安全
 */
public class XssUtil {



    private static Logger log= LoggerFactory.getLogger(XssUtil.class);


    public final static String xss(String str) {
        return xssHtml(str);
    }


    public final static String xssHtml(String str) {
        // Null and blank strings are returned as they are.
        if (null != str && str.trim().length() >= 1) {
            try {
				// Unescaping first keeps text that is already escaped from being escaped twice.
				// For example, "&lt;" stays "&lt;" and does not become "&amp;lt;".
				str = HtmlUtils.htmlUnescape(str);
                str = HtmlUtils.htmlEscape(str);
            } catch (Exception e) {
                log.error("",e);
            }
        }
        return str;
    }
}
