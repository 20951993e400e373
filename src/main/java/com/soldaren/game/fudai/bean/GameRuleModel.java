package com.soldaren.game.fudai.bean;

/**
 * The rules text of a game.
 */
public class GameRuleModel {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
