/*
 * Declares no fields or methods, so only its type carries meaning.
 */
package com.torbeno.libcommon.bean;

public class LootBuyEvent {
}
