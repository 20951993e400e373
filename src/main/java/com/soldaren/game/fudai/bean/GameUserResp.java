/*
 * Wraps a single list of PartInUser entries, which is null until set and is returned by reference.
 */
package com.soldaren.game.fudai.bean;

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
