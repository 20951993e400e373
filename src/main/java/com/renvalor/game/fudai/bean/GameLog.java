package com.renvalor.game.fudai.bean;

import java.util.List;

/**
 * A page of a game's draw log.
 */
public class GameLog {
    private List<GameModel> data;

    public List<GameModel> getData() {
        return data;
    }

    public void setData(List<GameModel> data) {
        this.data = data;
    }
}
