package com.torbeno.module.me.event;

/**
 * Asks the skill voice recorder to stop (posted when the wizard page changes).
 */
public class StopRecordEvent {
}
