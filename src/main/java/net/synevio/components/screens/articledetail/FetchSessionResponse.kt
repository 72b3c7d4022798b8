package net.synevio.components.screens.articledetail

import net.synevio.components.network.model.session.fplus.SessionBody
import net.synevio.components.network.model.session.fplus.SessionResponse

/**
 * Erstellt oder erneuert die Session im Backend
 *
 * @return [SessionResponse] des Backends
 */
internal suspend fun DetailPresenter.fetchSessionResponse(): SessionResponse =
    dataRepository.createOrRefreshSession(
        SessionBody(userPreferences.paidSessionId))
