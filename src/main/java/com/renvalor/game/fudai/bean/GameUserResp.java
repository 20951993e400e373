/*
 * Wraps a single list of PartInUser entries; the setter keeps the given list reference rather than
 * a copy.
 */
package com.renvalor.game.fudai.bean;

import java.util.List;

public class GameUserResp {


    private List<PartInUser> resource;

    public List<PartInUser> getResource() {
        return resource;
    }

    public void setResource(List<PartInUser> resource) {
        this.resource = resource;
    }
}
