// Stand-in for Media3's AesCipherDataSource under an invented name (app/dispatch3/CallDispatcher.kt's data-source
// factory, a branch only Media3 would call).
package crypto

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import media.Source
import upstream.UpstreamSource

class AesCipherSource(
    @JvmField val cipher: Cipher, @JvmField val key: SecretKeySpec,
    @JvmField val iv: IvParameterSpec, @JvmField val upstream: UpstreamSource,
) : Source
