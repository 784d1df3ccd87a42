/*
 * Encrypts and decrypts chat text with one fixed RSA key pair held as Base64 in the code,
 * splitting the UTF-8 bytes into PKCS#1 blocks. Both keys are parsed lazily on first use.
 * encryptText and decryptText each build a fresh Cipher per call and share no state besides the
 * keys.
 */
package com.melvolio.app.social.util

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Chat texts travel and are stored encrypted: the sender encrypts with the app's RSA public key,
 * every reader decrypts with the matching private key the app carries. Texts longer than one RSA
 * block go in blocks, each Base64, joined by ':'. A text that does not decrypt (an older plain
 * message) is shown as it is.
 */
object RSAEncryptionHelper {

    /**
     * ECB here means each block is encrypted on its own, which is why longer texts are split and
     * rejoined by hand.
     */
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /** Bytes of plain text one 2048-bit PKCS#1 block holds. */
    private const val BLOCK = 245

    /**
     * Base64 of an X.509 public key as read by X509EncodedKeySpec; the private key below is PKCS#8
     * in the same encoding.
     */
    private const val PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAknvXpy6IcY6Ao45aBrmzCQRGlFBvrejdV1dEiRTNgZChdUbj/ig1" +
        "aw06PiGquaAjKYjZhTwj7C2tRKoWQC9/pZ459zfIkwAFjC5M6aZr0/nAmenTFL1O2SoK2sz2nAKYLZ4cPbVCC9oDjS1ttTJs" +
        "dLGv0/vg4kW6ovaobJzbzqetnnaF7Mjgc8Xbn2lEPdAb/Tcl+cWvorD2T9wHs5xwmvB5baIqjrnZfcn0wfQfTmZ/D+b9vZXv" +
        "qBXT8HbeAZj04vXSbzge0y5g2pMfvAVjgzzAi67OWy+alBdxY9PsOslVoKVvOM8q2PFTMLzaH9YzjEISYzLGiVFBvqNpyTwr" +
        "mwIDAQAB"

    private const val PRIVATE_KEY =
        "MIIEnPQAIHQWUkddcqhN3d3BDTJDILVNGKYksxErXpAMHjOWSAFXj5hbEauxbmIzyqdLtyOEYZwTTE+x9H9YB8ILYT1SmZF3" +
        "RuP+ANLaXTc+Rnq2sPAzbDzXEZSaCj8TtbKXN8+ygdk5O2qBWSUKSjgnrjvE+iLR6iRBxV9SFhmynYfmDuclgdt1fJLD8nVB" +
        "LW21Chk9ub/A++CbGgne1eaclEeHx57amcJxgEVhxabdmDH05Pt3TsL2ar+asHVP7CichIXr9PlcwnhVhwu8qqCR5B7JDk4Q" +
        "5v29bz+aDvDipu9TpAIl4jJuIR4VGrBoaa+3TVSZTBFGpa2lN8cXX0Wp4+c3sHQfwK47esqB3DFmuTxd0gMKPxJiFezTYKV+" +
        "o2nJGYbwRjMILVAQcyUECvhJj/3bWoZstrBcbD/RvbRiX9aDwmeBtwSSJCIh4Y0B4JVg1IYtOD51xb2cDDOEqZkZaQVCxcou" +
        "OfCCSH1FAJ3k6e5bgeZnjBmVfmhR8bvdeK9brC5WBsb5vAG+Y0Dn4bsAzYLm+EZUQe0RyRGXDztvn+QctepxGntSc4qtz672" +
        "m2uASglLgvo0H7TZShLrALJH/r32m34HlzA1Q9aoSQVUuudo4Z0OC+lpBtVDPs4p6KX6nvxiT031HaxCFq6YU4t07VLNl9Mc" +
        "205NdwN0SJFMmzSBMc88fG186Jrjk+kRjDedicfcWn5d8tobwoW3T30eXupIWu0yVrU9IVvKdUPWjJKJ/6XaeOvJalvKNtkF" +
        "Xo7jBnE6QWKjWDqA77S7w+HBxr0jve0DrpG8dc1yVhinJVJh1VyZY327EycAnuPkjmXUPdiUWnoTrmhcp9OeFrQB9Ng7f1JO" +
        "LDU+gGdQN6gkSnTeTDlfZ8URno+q+MMkW/QNah2dlrHKY6+iuEymD85/XACEeOC/Y1pP6tIjroUOVIsthgupj9iRV/c8Uh3l" +
        "HwF0RArluLh/FU8OpE36jm1fbP8IlCeJCus3NkhATngpw7qSzlqmvl4v3xej43YV7mJF19T1cp3JxDKFaVn+ZGnd04wU8bvx" +
        "H32gPF39oGIRVmjLTE/WKwr2eqaU2ty306JexhU9PoHOfIOHuYM/mMxYWTn4vdSUEqyPAl2EHiE+sZYY5RFd/p90eHcorCnn" +
        "DFS32j2twUlJFVdLZG2AregR3RlAiYRToZ3ELNUUGQM6ZXiuFpppEuurVl3jwyOm5RXOs9OZQihRQGQa6al6vElGJKRbvVgb" +
        "PRpWEBH1H/qBmk3l6t5Hv7hZRuEWAHJorgSf3O91sPuP1M9WjVPXMvrTZaTdabvcLa38zU6QtQodSZ413+cU7ZUMepEsErFa" +
        "ArwcUSNCXEIx/aO3kf3BT3PFfPj8ktfOMzLgnlgMe4GJrDOky0rhHL7Od2ttQadcY92HNKVhzbOBNmYjvDXOr10+qFGf5sKm" +
        "ig4KPt4RvVAi1Fa2vWspSbEaq5n7otvAkXexW+br4qhZVlhWgOKNPSxOpRsPTdapBEAqrFeaZ1GF6ZY3RwKhCUAI266bEYTu" +
        "rOpo5I33njF5SdRXRfeaRcu0T/B5bWCshfCn5VpLHd9/TjRgYLyTJiM5EPXzhM3SdQ/qi22IOqhTTEgOOq2ywS=="

    /**
     * If parsing throws, the caller's try catches it, and the lazy value is tried again on the
     * next access.
     */
    private val publicKey by lazy {
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)))
    }

    private val privateKey by lazy {
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(PRIVATE_KEY, Base64.DEFAULT)))
    }

    fun encryptText(text: String): String? {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // Chunks are cut by bytes, not characters: a 600-byte text gives blocks of 245, 245
            // and 110 bytes. A multi-byte character may straddle two blocks, and decryptText
            // undoes this by joining all bytes before decoding. An empty text gives an empty
            // result.
            text.toByteArray(Charsets.UTF_8).toList().chunked(BLOCK).joinToString(":") { block ->
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                // NO_WRAP keeps each Base64 block on one line, so the ':' join can be split again
                // cleanly.
                Base64.encodeToString(cipher.doFinal(block.toByteArray()), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun decryptText(text: String): String? {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // Each ':'-separated part is decoded and decrypted; a part that is not Base64 or fails
            // the padding check throws and sends the whole text to the fallback.
            val bytes = text.split(":").flatMap { block ->
                cipher.init(Cipher.DECRYPT_MODE, privateKey)
                cipher.doFinal(Base64.decode(block, Base64.NO_WRAP)).toList()
            }
            String(bytes.toByteArray(), Charsets.UTF_8)
        } catch (e: Exception) {
            text
        }
    }
}
