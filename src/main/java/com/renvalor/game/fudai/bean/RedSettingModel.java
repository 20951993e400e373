/*
 * Wraps a single ContractResolver object. The Gson annotation maps the field to the JSON key
 * contractResolver, which is the same as its field name.
 */
package com.renvalor.game.fudai.bean;

import com.google.gson.annotations.SerializedName;

public class RedSettingModel {
    @SerializedName("contractResolver")
    private ContractResolver contractResolver;

    public ContractResolver getContractResolver() {
        return contractResolver;
    }

    public void setContractResolver(ContractResolver contractResolver) {
        this.contractResolver = contractResolver;
    }
}
