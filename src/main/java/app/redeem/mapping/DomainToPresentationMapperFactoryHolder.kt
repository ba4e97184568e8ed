package app.redeem.mapping

import app.presentation.mapping.DomainToPresentationMapper
import dagger.internal.Factory

/**
 * Holds the shared factory of the stateless DomainToPresentationMapper.
 */
object DomainToPresentationMapperFactoryHolder {
    /**
     * One shared factory instance, but each get() still builds a new mapper.
     */
    val INSTANCE: Factory<DomainToPresentationMapper> = Factory { DomainToPresentationMapper() }
}
