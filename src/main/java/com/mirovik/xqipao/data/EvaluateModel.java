/*
 * Lombok data holder for an evaluation, with the same shape for both evaluate calls.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Request body of https://api.service.example/api/assign/orderEvaluation/evaluateAccompany, https://api.service.example/api/assign/orderEvaluation/evaluateBoss.
 */
@Data
public class EvaluateModel {
    /**
     * orderId names the order; attitude, major and experience are three separate int ratings.
     */
    private int orderId;
    private int attitude;
    private int major;
    private int experience;
    private String content;
}
