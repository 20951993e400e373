/*
 * Keeps the title and body passed to the constructor and applies them only in onCreate, when the
 * layout is inflated. The window's own background is made transparent so that only the layout's
 * drawing shows around the content.
 */
package com.renvalor.game.fudai.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.renvalor.game.fudai.R;

/**
 * Shows a game's rules: a title and the server's rule text (HTML); a tap on close shuts it.
 */
public class EggGameRuleDialog extends Dialog {

    private final String title;
    private final String content;

    public EggGameRuleDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_egg_game_rule);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView tvTitle = findViewById(R.id.tv_rule_title);
        TextView tvContent = findViewById(R.id.tv_rule_content);
        tvTitle.setText(title == null ? "" : title);
        // A null title or body shows as empty text. The body goes through Html.fromHtml, so its
        // tags are drawn as styled text rather than printed literally.
        tvContent.setText(content == null ? "" : Html.fromHtml(content));
        findViewById(R.id.iv_rule_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
