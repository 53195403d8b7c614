/*
 * Holds a list of comment entries, each with an id, avatar, content, replycontent and an isReply
 * flag. There is no paging value here, only the list, and every field is read-only after filling.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/myComment: comments on the user's topics and replies to the user. */
public class MyCommentListResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CommentDataBean> commentData;

        public List<CommentDataBean> getCommentData() {
            return commentData;
        }

        public static class CommentDataBean {

            private int id;
            private String avatar;
            private String content;
            private String replycontent;
            /**
             * isReply drives no logic in this class, and replycontent is stored regardless of it.
             * A reader should check isIsReply before relying on replycontent.
             */
            private boolean isReply;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getReplycontent() {
                return replycontent;
            }

            public boolean isIsReply() {
                return isReply;
            }
        }
    }
}
