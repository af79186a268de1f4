/*
 * Models the shop home page answer as three nested levels: the answer holds a DataBeanX, which
 * holds a DataBean with the page content, so a reader calls getData().getData() before reaching
 * any section. The nested static classes give a shape to the sections that have their own fields
 * here: advert video, entry tile pictures, poster, live broadcast, category tab and invitation
 * activity. No type has a setter or constructor, so its values come from parsing the JSON by field
 * name. Any key that is absent leaves its field null, or 0 for an int.
 */
package com.bellator.ljyh.ui.Home.bean;

import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarAdsense;
import java.util.List;

/**
 * Answer of agent/shopInfo: the shop home page of a team leader.
 */
public class GsHomeInfo {

    /**
     * Null when the answer carries no data key, so check it before calling getData() on it.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Envelope level between the answer and the page data.
     */
    public static class DataBeanX {

        /**
         * The second data level can be null even when the outer level is present, so both levels
         * need a null check.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * Home page content: share texts, poster, banners, notices, categories and specials.
         */
        public static class DataBean {

            private HomeSharInfo share_info;
            private index index_poster;
            private hdinfo activities_info;
            /**
             * Kept apart from activities_info, which can be present while this reads 0; an absent
             * key also reads as 0.
             */
            private int activities_is_show;
            /**
             * Typed as the local Tvzb subclass, so code that takes GoodsDetailsData.Tvzb also
             * accepts it.
             */
            private Tvzb live_info;
            /**
             * Reuses the cart screen's advert type, so a change to ShopingCarAdsense also changes
             * how special entries parse here.
             */
            private List<ShopingCarAdsense> special_list;
            private StorInfoBean store_info;
            private ad_videos ad_video;
            private StoreImagesBean store_images;
            /**
             * A list stays null, not empty, when its key is absent, so iterate only after a null
             * check.
             */
            private List<fenlei> cate_list;
            private List<NoticeBean> notice_list;

            public HomeSharInfo getShare_info() {
                return share_info;
            }

            public index getIndex_poster() {
                return index_poster;
            }

            /**
             * Returns the parsed object as it is; each of its fields can be null on its own, so
             * read them one by one.
             */
            public hdinfo getActivities_info() {
                return activities_info;
            }

            public int getActivities_is_show() {
                return activities_is_show;
            }

            public Tvzb getLive_info() {
                return live_info;
            }

            public List<ShopingCarAdsense> getSpecial_list() {
                return special_list;
            }

            public StorInfoBean getStore_info() {
                return store_info;
            }

            public ad_videos getAd_video() {
                return ad_video;
            }

            public StoreImagesBean getStore_images() {
                return store_images;
            }

            public List<fenlei> getCate_list() {
                return cate_list;
            }

            public List<NoticeBean> getNotice_list() {
                return notice_list;
            }

            /**
             * Advert video of the home page.
             */
            public static class ad_videos {

                private String video_url;
                private String title;
                private String poster_image;

                public String getVideo_url() {
                    return video_url;
                }

                public String getTitle() {
                    return title;
                }

                public String getPoster_image() {
                    return poster_image;
                }
            }

            /**
             * Pictures of the three home entry tiles.
             */
            public static class StoreImagesBean {

                private String lingqupic;
                private String teampic;
                private String duihuanpic;

                public String getLingqupic() {
                    return lingqupic;
                }

                public String getTeampic() {
                    return teampic;
                }

                public String getDuihuanpic() {
                    return duihuanpic;
                }
            }

            /**
             * Shop poster data: poster and QR pictures, invite code and owner.
             */
            public static class index {

                private String index_poster_path;
                private String index_img;
                /**
                 * Same key as invite_code in hdinfo; the two are parsed separately and nothing
                 * here ties them together.
                 */
                private String invite_code;
                private String nickname;
                private String avatar;

                public String getIndex_poster_path() {
                    return index_poster_path;
                }

                public String getIndex_img() {
                    return index_img;
                }

                public String getInvite_code() {
                    return invite_code;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }
            }

            /**
             * Live broadcast of the home page; same shape as the goods one.
             */
            public static class Tvzb extends GoodsDetailsData.Tvzb {
            }

            /**
             * A goods category tab; id is a number as text.
             */
            public static class fenlei {

                private String name;
                /**
                 * Stays text; a caller that needs the number must parse it and handle a value that
                 * is not numeric.
                 */
                private String id;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }
            }

            /**
             * Invitation activity shown on the home page.
             */
            public static class hdinfo {

                private String qrcode_path;
                private String url;
                private String avatar;
                private String realname;
                /**
                 * The only camelCase key in this class; the Java name must keep this exact
                 * spelling for the field to be filled.
                 */
                private String tobeTeamLink;
                private String invite_code;
                private String index_thumb;

                public String getQrcode_path() {
                    return qrcode_path;
                }

                public String getUrl() {
                    return url;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getRealname() {
                    return realname;
                }

                public String getTobeTeamLink() {
                    return tobeTeamLink;
                }

                public String getInvite_code() {
                    return invite_code;
                }

                public String getIndex_thumb() {
                    return index_thumb;
                }
            }
        }
    }
}
