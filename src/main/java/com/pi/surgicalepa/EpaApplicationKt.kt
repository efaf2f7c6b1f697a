@file:JvmName("EpaApplicationKt")

package com.pi.surgicalepa

/**
 * File-private, so it can only be referenced from this file.
 */
private const val ASSESSMENTS_ASSET_FILENAME = "assessments.json"
