/*
 * Wraps a list of PartInUser entries under the name resource; the list is stored and returned by
 * reference.
 */
package com.solravex.game.fudai.bean;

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
