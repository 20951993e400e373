package com.mirovik.xqipao.data.even;

/**
 * The skill application moved to another step.
 */
public class ApplyStepChangeEvent {
}
