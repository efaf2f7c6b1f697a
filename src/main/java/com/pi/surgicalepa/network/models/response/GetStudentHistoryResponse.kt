/*
 * Carries the assessment history list under data, which is nullable and may be absent.
 */
package com.pi.surgicalepa.network.models.response

import com.pi.surgicalepa.models.AssessmentHistory
import java.util.ArrayList

class GetStudentHistoryResponse(
    message: String,
    val data: ArrayList<AssessmentHistory>?
): BaseResponse(message)
