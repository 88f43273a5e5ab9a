/*
 * Collects identifying values about the installed app and the device, each computed once on first
 * access through lazy delegates and then cached. The package's signing certificates are read three
 * ways: through the package manager directly, through reflection with a SHA-256 digest of the
 * result, and through reflection whose class and member names are cut from two caller-supplied
 * strings. Most paths catch failures and return fixed fallback strings. The direct read instead
 * returns whatever was appended before a package or certificate error. Application flags, the
 * secure Android ID and a build serial are also exposed.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class DeviceInfo(private val context: Context, private val sha256Encoder: Sha256Encoder) {

    /**
     * Any exception from the settings lookup is replaced by a fixed literal, so a failing lookup
     * still yields a non-empty string.
     */
    val deviceId: String by lazy {
        try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            "DeviceId"
        }
    }

    /**
     * Reading b forces this value, since b masks these cached flags.
     */
    val flags: Int by lazy { context.applicationInfo.flags }

    val signature: String by lazy {
        val packageManager = context.packageManager
        val packageName = context.packageName
        val flags = PackageManager.GET_SIGNATURES
        val signature = StringBuilder()
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, flags)
            val signatures = packageInfo.signatures
            val cf = CertificateFactory.getInstance("X509")
            // Each certificate's encoded signature is appended with no separator, so certificates
            // A and B give A's text immediately followed by B's. The order follows the signatures
            // array.
            for (s in signatures) {
                val ss = s.toByteArray()
                val x509Cert = cf.generateCertificate(ByteArrayInputStream(ss)) as X509Certificate
                signature.append(Base64Coder().encodeBase64(x509Cert.signature))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        }

        signature.toString()
    }

    // Same certificate signatures as above, read through reflection and hashed
    val signature2: String by lazy {
        var signature: String
        // Any Throwable is caught, including reflection lookup or invocation failures, and it
        // yields the fixed fallback instead of a hash.
        try {
            val contextClass = Class.forName("android.content.Context")
            val packageManager = contextClass.getMethod("getPackageManager").invoke(context)
            val packageName = contextClass.getMethod("getPackage" + "Name").invoke(context) as String
            val packageManagerClass = Class.forName("android.content.pm." + "PackageManager")
            val packageInfo = packageManagerClass.getMethod("get" + "PackageInfo", String::class.java, Integer.TYPE).invoke(packageManager, packageName, 64)
            val packageInfoClass = Class.forName("android.content.pm." + "PackageInfo")
            val sig = (packageInfoClass.getField("s" + "ignature" + "s").get(packageInfo)) as Array<Any>
            val certificateFactoryClass = Class.forName("java.security.cert." + "CertificateFactory")
            val certificateFactory = certificateFactoryClass.getMethod("get" + "Instance", String::class.java).invoke(null, "X509")
            val signatures = StringBuilder()
            for (s in sig) {
                val signature1 = Class.forName("android.content.pm." + "S" + "ignature").getMethod("toByteArray").invoke(s) as ByteArray
                val ins = ByteArrayInputStream(signature1)
                val certificate = certificateFactoryClass.getMethod("generateCertificate", InputStream::class.java).invoke(certificateFactory, ins)
                val certSignature = Class.forName("java.security.cert." + "X509" + "Certificate").getMethod("getS" + "ignature").invoke(certificate)
                val signature = (Class.forName("android." + "util.Base64").getMethod("encodeToString", ByteArray::class.java, Integer.TYPE)).invoke(null, certSignature, 0).toString()
                signatures.append(signature)
            }
            // The digest covers the whole concatenation, so adding, removing or reordering a
            // certificate changes the result.
            signature = sha256Encoder.encode(signatures.toString())
        } catch (th: Throwable) {
            signature = "asdf"
        }
        signature
    }

    // Class and member names are cut out of the two given strings
    fun computeSignatureHash(s0: String, s3: String): String {
        val SIGNATURE_MD5: String
        // Every name comes from fixed index ranges, so s0 needs at least 86 characters and s3 at
        // least 82. A shorter string throws StringIndexOutOfBoundsException, which the catch below
        // turns into the fallback literal.
        SIGNATURE_MD5 = try {
            val androidPrefix = s0.substring(0, 8)
            val pmPrefix = s0.substring(0, 19)
            val certPrefix = s0.substring(19, 38)
            val utilBase64 = s0.substring(38, 49)
            val encodeToStringName = s0.substring(49, 63)
            val toByteArrayName = s0.substring(63, 74)
            val nameSuffix = s0.substring(74, 78)
            val instanceSuffix = s0.substring(78, 86)
            val x509 = s3.substring(63, 67)
            val getPrefix = s3.substring(23, 26)
            val swsig = s3.substring(74, 82)
            val packagePart = s3.substring(26, 33)
            val infoPart = s3.substring(40, 44)
            // One combined slice serves both as a method-name suffix and as a class-name suffix
            // below, so both positions in s3 must line up for the two lookups.
            val spi = packagePart + infoPart
            val contextClass = Class.forName(s3.substring(0, 23))
            val packageManager = contextClass.getMethod(s3.substring(23, 40)).invoke(context)
            val packageName = contextClass.getMethod(s3.substring(23, 33) + nameSuffix).invoke(context) as String
            val packageManagerClass = Class.forName(pmPrefix + s3.substring(26, 40))
            val packageInfo = packageManagerClass.getMethod(getPrefix + spi, String::class.java, Integer.TYPE).invoke(packageManager, packageName, 64)
            val sig = (Class.forName(pmPrefix + spi).getField("s" + swsig + "s").get(packageInfo)) as Array<Any>
            // The class name joins certPrefix with two separate ranges of s3, and the character
            // order inside s3 matters.
            val certificateFactoryClass = Class.forName(certPrefix + s3.substring(52, 63) + s3.substring(67, 74))
            val certificateFactory = certificateFactoryClass.getMethod(getPrefix + instanceSuffix, String::class.java).invoke(null, x509)
            val signatures = StringBuilder()
            for (s in sig) {
                val signature1 = Class.forName(pmPrefix + "S" + swsig).getMethod(toByteArrayName).invoke(s) as ByteArray
                val ins = ByteArrayInputStream(signature1)
                val certificate = certificateFactoryClass.getMethod(s3.substring(44, 63), InputStream::class.java).invoke(certificateFactory, ins)
                val certSignature = Class.forName(certPrefix + x509 + s3.substring(52, 63)).getMethod(s3.substring(23, 26) + "S" + swsig).invoke(certificate)
                val signature = Class.forName(androidPrefix + utilBase64).getMethod(encodeToStringName, ByteArray::class.java, Integer.TYPE).invoke(null, certSignature, 0) as String
                signatures.append(signature)
            }
            // Unlike signature2, the concatenated Base64 text is returned as is, without passing
            // through sha256Encoder.
            val signature = signatures.toString()
            signature
        } catch (th: Throwable) {
            "asdf"
        }
        return SIGNATURE_MD5
    }

    /**
     * Yields "16" when bit 0x10 is set in the application flags and "0" otherwise. For example,
     * flags 0x12 gives "16".
     */
    val b: String by lazy { (flags and 0x10).toString() }

    // Reads android.os.Build.SERIAL through reflection
    val g: String by lazy {
        // The class and field names are assembled from literal fragments at run time. Any
        // exception from the lookup or the static field read falls back to a fixed literal.
        try {
            val s = "JELLY_BEAN".lowercase()
            val builder = StringBuilder()
            builder.append(s.substring(8, 10))
            builder.append("d")
            builder.append("ro")
            builder.append("i")
            builder.append("d.")
            builder.append("os.B")
            builder.append("uild")
            val buildClass = Class.forName(builder.toString())
            buildClass.getField("S".plus("erial".uppercase())).get(null).toString()
        } catch (e: Exception) {
            "HONEYCOMB"
        }
    }

}
