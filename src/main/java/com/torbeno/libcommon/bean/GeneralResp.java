/*
 * Wraps a list of GameResp entries found under the key list.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GeneralResp implements Serializable {
    private List<GameResp> list;
}
