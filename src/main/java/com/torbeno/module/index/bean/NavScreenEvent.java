/*
 * Carries one category's lisence_id together with its filter map as a read-only pair. The map
 * given to the constructor is stored and returned as is, so later changes to it show through the
 * getter.
 */
package com.torbeno.module.index.bean;

import java.util.HashMap;

/**
 * The player-list filters chosen for one category (lisence_id).
 */
public class NavScreenEvent {

    private int lisence_id;

    private HashMap<String, String> params;

    public NavScreenEvent(int lisence_id, HashMap<String, String> params) {
        this.lisence_id = lisence_id;
        this.params = params;
    }

    public int getLisence_id() {
        return lisence_id;
    }

    public HashMap<String, String> getParams() {
        return params;
    }
}
