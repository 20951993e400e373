package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * One text entry of a single-choice list dialog (QualSwitchPriceDialog shows prices with it).
 */
@Data
public class ConstellationBean {
    private String name;

    public ConstellationBean(String name) {
        this.name = name;
    }
}
