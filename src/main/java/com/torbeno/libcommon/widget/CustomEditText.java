/*
 * One text field of the form, behind IForm. setData stores the field bean and shows its name as
 * the title and its description as the hint. getData pairs the tag id with the trimmed text, and
 * required reports a mandatory field left blank. setData must run first, because getData and
 * required both read the stored bean.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.bean.SkillDetail.FormDataBean;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Text field of the skill application form: its title, its hint from the field's description,
 * and the typed text as its value.
 */
public class CustomEditText extends LinearLayout implements IForm {
    private TextView tvTitle;
    private EditText etContent;
    private FormDataBean dataBean;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.common_view_custom_edit, this);
        tvTitle = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
    }

    @Override
    public Map.Entry<Integer, Object> getData() {
        // The text is trimmed, so "  ab " is sent as "ab".
        return new AbstractMap.SimpleEntry<Integer, Object>(dataBean.getTag_id(), etContent.getText().toString().trim());
    }

    @Override
    public void setData(FormDataBean dataBean) {
        this.dataBean = dataBean;
        tvTitle.setText(dataBean.getTag_name());
        etContent.setHint(dataBean.getDescription());
    }

    @Override
    public boolean required() {
        // True only when requirement is 1 and the trimmed text is empty; other requirement values
        // never block.
        return dataBean.getRequirement() == 1 && TextUtils.isEmpty(etContent.getText().toString().trim());
    }

    public void setContent(Object content) {
        // Null leaves the current text untouched. Other values go in through String.valueOf, so 12
        // shows as "12".
        if (content != null) {
            etContent.setText(String.valueOf(content));
        }
    }
}
