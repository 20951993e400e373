package com.torbeno.libcommon.widget;

import com.torbeno.libcommon.bean.SkillDetail.FormDataBean;

import java.util.Map;

/**
 * One field of the skill application form.
 */
public interface IForm {
    /**
     * The field's tag id and its current value.
     */
    Map.Entry<Integer, Object> getData();

    void setData(FormDataBean dataBean);

    /**
     * True when the field is mandatory and still empty.
     */
    boolean required();
}
