/*
 * Builds the two Simple XML persisters used by XmlReader and XmlWriter. Both share one
 * RegistryMatcher, which sends Bytes and LocalDateTime values through the custom transforms.
 */
package com.pridalia.nexo.network.converter.xml.persister

import com.pridalia.nexo.platformtypes.Bytes
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.stream.Format
import org.simpleframework.xml.transform.RegistryMatcher
import org.threeten.bp.LocalDateTime

class XmlPersistentProvider {

    private val typeMatcher = RegistryMatcher().apply {
        bind(Bytes::class.java, XmlBytesTransformer())
        bind(LocalDateTime::class.java, XmlCustomDateFormatTransformer())
    }

    val simplePersister: Persister = Persister(typeMatcher)
    /**
     * The Format prolog makes this persister write the given XML declaration before the root
     * element. simplePersister writes no declaration.
     */
    val documentPersister: Persister = Persister(typeMatcher, Format("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"))
}
