/*
 * Serializable response with optional ccpa and gdpr fields, each null when missing from the input.
 */
package com.lorrefen.cmplibrary.data.network.model.optimized

import kotlinx.serialization.Serializable

@Serializable
internal data class ChoiceResp(val ccpa: CcpaCS? = null, val gdpr: GdprCS? = null)
