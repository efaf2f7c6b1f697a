/*
 * Declares the REST endpoints as Retrofit methods, each returning an RxJava Single that emits one
 * parsed response or an error. Most calls pass the session token as a query parameter. Login and
 * createAssessment send a JSON body instead, and for createAssessment the token travels inside
 * CreateAssessmentRequest.
 */
package com.pi.surgicalepa.network

import com.pi.surgicalepa.network.models.request.CreateAssessmentRequest
import com.pi.surgicalepa.network.models.request.LoginRequest
import com.pi.surgicalepa.network.models.response.BaseResponse
import com.pi.surgicalepa.network.models.response.GetInstructorsResponse
import com.pi.surgicalepa.network.models.response.GetStudentHistoryResponse
import com.pi.surgicalepa.network.models.response.GetStudentsResponse
import com.pi.surgicalepa.network.models.response.UserResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SurgicalEpaApi {
    /**
     * Paths start with a slash, so Retrofit resolves them against the host root of the base URL
     * and drops any path segment the base URL has.
     */
    @POST("/api/v1/login")
    fun login(@Body request: LoginRequest): Single<UserResponse>

    @GET("/api/v1/students")
    fun getStudents(@Query("token") token: String): Single<GetStudentsResponse>

    @GET("/api/v1/students/assessments")
    fun getStudentHistory(@Query("token") token: String, @Query("epa_type") type: String): Single<GetStudentHistoryResponse>

    @GET("/api/v1/instructors")
    fun getInstructors(@Query("token") token: String): Single<GetInstructorsResponse>

    @POST("/api/v1/instructors/set_rotation")
    fun setInstructorRotation(@Query("token") token: String, @Query("rotation") rotation: Int): Single<BaseResponse>

    @POST("/api/v1/students/set_rotation")
    fun setStudentRotation(@Query("token") token: String, @Query("rotation") rotation: Int): Single<BaseResponse>

    /**
     * Retrofit leaves out a null query parameter, so with the default instructorId the request
     * carries only the student path id and the body.
     */
    @POST("/api/v1/students/{student_id}/assessments/create")
    fun createAssessment(
        @Path("student_id") studentId: Int,
        @Query("instructor_id") instructorId: Int? = null,
        @Body request: CreateAssessmentRequest
    ): Single<BaseResponse>

    @POST("/api/v1/reset_password")
    fun resetPassword(@Query("email") email: String): Single<BaseResponse>
}
