package com.z.pro.app.ych.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符编码处理
 *
 */
public class EncodeUtils {
    /**
     * 将码值不小于 256 的字符转为 Unicode 转义形式
     */
    public static String encode(String s) {
        StringBuilder sb = new StringBuilder(s.length() * 3);
        for (char c : s.toCharArray()) {
            if (c < 256) {
                sb.append(c);
            } else {
                sb.append("\\u");
                sb.append(Character.forDigit((c >>> 12) & 0xf, 16));
                sb.append(Character.forDigit((c >>> 8) & 0xf, 16));
                sb.append(Character.forDigit((c >>> 4) & 0xf, 16));
                sb.append(Character.forDigit(c & 0xf, 16));
            }
        }
        return sb.toString();
    }

    /**
     * 将 Unicode 转义形式还原为字符
     */
    public static String decode(String s) {
        Pattern pat = Pattern.compile("\\\\u([0-9a-fA-F]{4})");
        Matcher matcher = pat.matcher(s);
        StringBuffer sb = new StringBuffer(s.length());
        while (matcher.find()) {
            String charStr = matcher.group(1);
            char letter = (char) Integer.parseInt(charStr, 16); // 16进制parse整形字符串。
            // quoteReplacement stops a decoded $ or backslash from being read as a group
            // reference.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(Character.toString(letter)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * 处理头信息：保留可打印 ASCII 字符，其余字符转义后在第一个反斜杠处截断
     */
    public static String encodeHeadInfo(String name) {
        StringBuffer buffer = new StringBuffer();
        try {
            if (!TextUtils.isEmpty(name)) {
                int length = name.length();
                int codepoint;
                for (int offset = 0; offset < length; ) {
                    codepoint = name.charAt(offset);
                    if (codepoint > 31 && codepoint < 127) {
                        buffer.append((char) codepoint);
                    } else {
                        buffer.append(String.format("\\u%04x", codepoint));
                    }
                    offset++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Truncating at the first backslash also drops a literal backslash in the input and
        // everything after it; null or empty input gives an empty string.
        if (buffer.toString().indexOf("\\") == -1) {
            return buffer.toString();
        } else {
            return buffer.toString().substring(0, buffer.toString().indexOf("\\"));
        }

    }

}
