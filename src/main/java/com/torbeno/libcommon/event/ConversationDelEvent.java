/*
 * Carries one conversationId string; two events with equal ids compare equal.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConversationDelEvent implements Serializable {
    private String conversationId;
}
