/*
 * The email and password that a sign-in request carries.
 */
package com.pi.surgicalepa.network.models.request

class LoginRequest(
    val email: String,
    val password: String
)
