/*
 * Holds the queue data that applyWheatList returns: an outer count and list, with one ListData per
 * application. Both levels are Serializable, so they can be put in a Bundle or Intent.
 */
package com.torbeno.room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The mic-queue list of a room: every queued application with its seat ("8" is the order queue,
 * the others the audition queue) and the user who made it.
 */
public class ApplyWheatUsersResp implements Serializable {

    /**
     * count is stored separately from list and is never computed from it here.
     */
    private String count;
    /**
     * Nothing here supplies an empty default, so getList can return null when no list was set.
     */
    private List<ListData> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListData> getList() {
        return list;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }

    public static class ListData implements Serializable {
        /**
         * This is the entry's own id, which agreeApply and deleteApply expect; user_id is the
         * applicant's separate id.
         */
        private String id;
        private String pit_number;
        private String user_id;
        private String nickname;
        private String head_picture;
        private String sex;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPit_number() {
            return pit_number;
        }

        public void setPit_number(String pit_number) {
            this.pit_number = pit_number;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
