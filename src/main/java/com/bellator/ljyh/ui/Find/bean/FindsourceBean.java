/*
 * Models the hot-word response for the material search page: data holds one default_words entry
 * and a words_list of entries of the same wordlist type, each an id and keyword string, all read
 * back through getters and null until filled in.
 */
package com.bellator.ljyh.ui.Find.bean;

import java.util.List;

/**
 * 素材搜索页热词接口返回
 */
public class FindsourceBean {
    private Word data;

    public Word getData() {
        return data;
    }

    public static class Word {
        private wordlist default_words;
        private List<wordlist> words_list;

        public wordlist getDefault_words() {
            return default_words;
        }

        public List<wordlist> getWords_list() {
            return words_list;
        }

        /**
         * 搜索词
         */
        public static class wordlist {
            private String id;
            private String keyword;

            public String getId() {
                return id;
            }

            public String getKeyword() {
                return keyword;
            }
        }
    }
}
