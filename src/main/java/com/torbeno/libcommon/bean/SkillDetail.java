/*
 * Models a form description: page_data carries prompt and example media strings, and form_data is
 * a list of FormDataBean entries. FormDataBean holds its own tags list of FormDataBean, so entries
 * form a tree of any depth that is reached through getTags. All members are plain getters and
 * setters with no copying or null handling, so a list passed in is stored and returned as the same
 * reference, and a null list stays null.
 */
package com.torbeno.libcommon.bean;

import java.util.List;

public class SkillDetail {

    private PageDataBean page_data;
    private List<FormDataBean> form_data;

    public PageDataBean getPage_data() {
        return page_data;
    }

    public void setPage_data(PageDataBean page_data) {
        this.page_data = page_data;
    }

    public List<FormDataBean> getForm_data() {
        return form_data;
    }

    public void setForm_data(List<FormDataBean> form_data) {
        this.form_data = form_data;
    }

    /**
     * Holds four strings for the prompt and example image and voice, and checks none of their
     * formats.
     */
    public static class PageDataBean {

        private String prompt_voice;
        private String prompt_image;
        private String exp_image;
        private String exp_voice;

        public String getPrompt_voice() {
            return prompt_voice;
        }

        public void setPrompt_voice(String prompt_voice) {
            this.prompt_voice = prompt_voice;
        }

        public String getPrompt_image() {
            return prompt_image;
        }

        public void setPrompt_image(String prompt_image) {
            this.prompt_image = prompt_image;
        }

        public String getExp_image() {
            return exp_image;
        }

        public void setExp_image(String exp_image) {
            this.exp_image = exp_image;
        }

        public String getExp_voice() {
            return exp_voice;
        }

        public void setExp_voice(String exp_voice) {
            this.exp_voice = exp_voice;
        }
    }

    /**
     * A single node of the form tree. option and requirement are raw ints, and no meaning is
     * assigned to them in this class.
     */
    public static class FormDataBean {

        private int tag_id;
        private String tag_name;
        private String description;
        private int option;
        private int requirement;
        /**
         * This list holds the same type, which makes form_data a tree rather than a flat list, and
         * nothing here limits how deep the nesting goes.
         */
        private List<FormDataBean> tags;

        public int getTag_id() {
            return tag_id;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getOption() {
            return option;
        }

        public void setOption(int option) {
            this.option = option;
        }

        public int getRequirement() {
            return requirement;
        }

        public void setRequirement(int requirement) {
            this.requirement = requirement;
        }

        public List<FormDataBean> getTags() {
            return tags;
        }

        public void setTags(List<FormDataBean> tags) {
            this.tags = tags;
        }
    }
}
