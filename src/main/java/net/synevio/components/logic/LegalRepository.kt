/*
 * Serves imprint and privacy content as a flow of results. It asks the remote source first, emits
 * the mapped content and then stores it locally. When the remote call returns nothing, it falls
 * back to the stored copy. Terms of use are not served as content: callers get a fixed link from
 * getTermsUrl, and a terms request logs errors and ends in a single error result.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.persistence.datastore.LegalDataStore
import net.synevio.components.screens.policy.PolicyType
import net.synevio.components.util.LoggingHelper

class LegalRepository internal constructor(
    private val apiDataSource: ApiDataSource,
    private val legalDataStore: LegalDataStore,
) {
    /**
     * Returns a flow of the stored content; for terms it is a one-element flow of null, which
     * loadPolicy turns into an error.
     */
    private fun loadLocalLegalContent(policyType: PolicyType) = when (policyType) {
        PolicyType.TERMS_OF_USE -> {
            LoggingHelper.e(
                this, "loadLocalLegalContent: HTML content for TERMS_OF_USE is not supported anymore."
            )
            flowOf(value = null)
        }
        PolicyType.IMPRINT -> legalDataStore.getImprint()
        PolicyType.PRIVACY -> legalDataStore.getPrivacy()
    }

    private suspend fun saveLegalContent(
        policyType: PolicyType,
        legalContent: LegalContent,
    ): Unit = when (policyType) {
        PolicyType.TERMS_OF_USE ->
            LoggingHelper.e(
                this, "saveLegalContent: HTML content for TERMS_OF_USE is not supported anymore."
            )
        PolicyType.IMPRINT -> legalDataStore.updateImprint(legalContent)
        PolicyType.PRIVACY -> legalDataStore.updatePrivacy(legalContent)
    }

    fun getTermsUrl(): String = TERMS_URL

    fun loadPolicy(policyType: PolicyType): Flow<AppResult<LegalContent>> = flow {
        when (val result = when (policyType) {
            PolicyType.IMPRINT -> apiDataSource.loadImprint()
            PolicyType.PRIVACY -> apiDataSource.loadPrivacyPolicy()
            PolicyType.TERMS_OF_USE -> {
                LoggingHelper.e(this,
                    "loadPolicy: HTML content for TERMS_OF_USE is not supported anymore. Call getTermsUrl() instead.")
                null
            }
        }) {
            // Without a remote response, fall back to the locally stored content
            null -> emitAll(loadLocalLegalContent(policyType).map {
                // Every value the stored flow emits is mapped on its own, and a null (nothing
                // stored, or terms) becomes Error.
                when (it) {
                    null -> AppResult.Error
                    else -> AppResult.Success(it)
                }
            })
            else -> when (val legalContent = result.htmlContent?.toDomainModel()) {
                null -> emit(AppResult.Error)
                else -> {
                    // Emitting comes before saving, so if the collector stops after this first
                    // value, the save does not run.
                    emit(AppResult.Success(legalContent))
                    saveLegalContent(policyType, legalContent)
                }
            }
        }
    }
}
