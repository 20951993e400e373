package com.mirovik.xqipao.data.even;

/**
 * The user's mic (wheat) application was granted: pitNumber is the seat taken.
 */
public class ApplyWheatSuccessEvent {

    public String pitNumber;

    public ApplyWheatSuccessEvent(String pitNumber) {
        this.pitNumber = pitNumber;
    }
}
