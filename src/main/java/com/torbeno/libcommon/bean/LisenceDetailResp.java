/*
 * Bundles user, lisence and comment data with a comment count into one Lombok-generated response
 * object.
 */
package com.torbeno.libcommon.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LisenceDetailResp {
    private UserDataResp user_data;
    private LisenceData lisence_data;
    private CommentData comment_data;
    private int total_comment;

}
