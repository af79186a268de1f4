/*
 * Pulls image addresses out of HTML with two case-insensitive regexes: one finds each img tag, and
 * the other reads the first src-like attribute inside that tag.
 */
package com.bellator.ljyh.view.CompressHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具：从商品详情 HTML 中取出图片地址。
 */
public class StringUtil {
    private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * The value may sit in double, single or no quotes and ends at a quote, whitespace or >, so an
     * address containing a space is cut there; an empty value is not captured.
     */
    private static final Pattern SRC = Pattern.compile("\\bsrc\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);

    /**
     * 按出现顺序返回每个 img 标签的 src，例如 {@code <p><img src="a.jpg"><img src='b.png'/></p>}
     * 得到 ["a.jpg", "b.png"]。没有 src 的标签跳过；html 为 null 或没有图片时返回空数组。
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (html != null) {
            Matcher tag = IMG_TAG.matcher(html);
            while (tag.find()) {
                Matcher src = SRC.matcher(tag.group());
                if (src.find()) {
                    urls.add(src.group(1));
                }
            }
        }
        return urls.toArray(new String[0]);
    }
}
