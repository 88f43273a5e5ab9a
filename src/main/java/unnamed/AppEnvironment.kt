/*
 * Supplies the app's platform environment behind GsContext2: package and version data from the
 * package manager, storage directories with fallbacks, permission and debug checks, locale-based
 * country and language codes, fixed identifiers, and bundled assets opened as streams. Most values
 * are read from the Context on each call. The package name, version name and localizer are cached
 * after first use, and clearPrefs drops the cached localizer so the next getLocalizer call builds
 * a new one. detectEnvironment looks for an ad host in the hosts file and in a DNS lookup, and
 * reports the result as a small code.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.telephony.TelephonyManager
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Locale
import java.util.zip.GZIPInputStream

class AppEnvironment(private val context: Context) : GsContext2 {

    private var unlocked: Boolean = false

    override fun setUnlocked(value: Boolean) {
        unlocked = value
    }

    override fun isUnlocked(): Boolean {
        return unlocked
    }

    private var ready: Boolean = false

    override fun isReady(): Boolean {
        return ready
    }

    private val startTime: Long = Clock.currentTimeMillis()

    override fun getStartTime(): Long {
        return startTime
    }

    /**
     * lastUpdateTime is in milliseconds, and dividing by 1000 gives seconds: 1,600,000,000,000 ms
     * becomes 1,600,000,000, which still fits in an Int (maximum 2,147,483,647).
     */
    override fun getBuildDate(): Int =
        (context.packageManager.getPackageInfo(getPackageName(), 0).lastUpdateTime / 1000).toInt()

    private val packageNameLazy: String by lazy { context.packageName }

    override fun getPackageName(): String {
        return packageNameLazy
    }

    /**
     * Falls back to an empty version name when the package manager cannot find this package.
     */
    private val versionNameLazy: String by lazy {
        try {
            // A package that is found but has a null versionName also yields an empty string.
            context.packageManager.getPackageInfo(getPackageName(), 0).versionName ?: ""
        } catch (ex: PackageManager.NameNotFoundException) {
            ""
        }
    }

    override fun getVersionName2(): String {
        return versionNameLazy
    }

    /** The app's version code; 0 when the package manager cannot find this package. */
    override fun getVersion(): Int = try {
        context.packageManager.getPackageInfo(getPackageName(), 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    private val dataDir: String = context.applicationInfo.dataDir

    fun getDataDirPath(): String {
        return dataDir
    }

    override fun getFilesDir2(): DatabaseFile {
        // A null filesDir falls back to the data directory path read at construction.
        return context.filesDir?.let(::DatabaseFile) ?: DatabaseFile(getDataDirPath())
    }

    override fun getCacheDir2(): DatabaseFile {
        // Falls back through getFilesDir2, so when both the cache dir and the files dir are
        // missing the result is the data directory.
        return context.cacheDir?.let(::DatabaseFile) ?: getFilesDir2()
    }

    override fun getExternalStorage(): DatabaseFile {
        return DatabaseFile(Environment.getExternalStorageDirectory())
    }

    override fun hasStoragePermission(): Boolean {
        // Before API 23, permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT < 23) {
            return true
        }
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    override fun getSecondaryStorage(): DatabaseFile? {
        val path = System.getenv("SECONDARY_STORAGE")
        // Null when the SECONDARY_STORAGE variable is not set.
        return path?.let { DatabaseFile(it) }
    }

    override fun getContext(): Context {
        return context
    }

    override fun isApi19Plus(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
    }

    private val secure: Boolean = true

    override fun isSecure(): Boolean {
        return secure
    }

    private fun hasAdmobHostEntry(): Boolean {
        // Any failure to open or read the hosts file counts as no entry. The match is a
        // case-sensitive substring test on each line.
        try {
            val hosts = FileInputStream("/etc/hosts")
            val r = BufferedReader(InputStreamReader(hosts))
            try {
                var line: String?
                while (true) {
                    line = r.readLine()
                    if (line == null) {
                        break
                    }
                    if (line.contains("admob")) {
                        return true
                    }
                }
            } finally {
                // Closing the reader also closes the wrapped FileInputStream.
                r.close()
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    private fun resolvesToLoopback(): Boolean {
        try {
            val addr = InetAddress.getByName("c.admob.com")
            if (addr.hostAddress == "127.0.0.1") {
                return true
            }
        } catch (e: UnknownHostException) {
        }
        return false
    }

    override fun detectEnvironment(): Int {
        // The codes are 1 for a hosts entry, 2 for a loopback lookup and 0 otherwise. The hosts
        // file is checked first, so it returns 1 even when the lookup would also give 2.
        if (hasAdmobHostEntry()) {
            return 1
        }
        // thread 1 is the main thread; the DNS lookup is not done there
        when (Thread.currentThread().id) {
            1L ->
                return 0
            else ->
                if (resolvesToLoopback()) {
                    return 2
                }
        }
        return 0
    }

    fun onEvent(tag: LogTag) {}

    private val platformCode: String = "andr"

    override fun getPlatformCode(): String {
        return platformCode
    }

    override fun getLogFile(): DatabaseFile {
        return DatabaseFile(context.filesDir, "gs_log.txt")
    }

    override fun getCountryCode(): String {
        // Tries the locale's country, then the SIM country, then the locale language, each
        // upper-cased. For example, language en with no country and no SIM country gives EN.
        val locale = Locale.getDefault()
        val country = locale.country
        if (country.length > 0) {
            return country.uppercase(Locale.getDefault())
        }
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val country2 = telephonyManager?.simCountryIso ?: ""
            if (country2.length > 0) {
                return country2.uppercase(Locale.getDefault())
            }
            val language = locale.language
            return language.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException when the localized text is not a plain decimal
     * number.
     */
    override fun getLanguageId(): Int {
        // The language id is a localized text, "2" (English) in the default resources.
        return Integer.parseInt(getLocalizer().getLangId())
    }

    override fun isDebug(): Boolean {
        // Tests the FLAG_DEBUGGABLE bit of the application flags.
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    override fun getSongsArchiveName(): String {
        return "songs.zip"
    }

    private val magic: Int = 1583349662

    override fun getMagic(): Int {
        return magic
    }

    private var prefs: StringResources? = null

    override fun getLocalizer(): Localizer {
        var prefs = this.prefs
        // Built once and then reused. clearPrefs resets the field, so the next call builds a new
        // StringResources.
        if (prefs == null) {
            prefs = StringResources(context)
            this.prefs = prefs
        }
        return prefs
    }

    override fun clearPrefs() {
        prefs = null
    }

    private val variant: String = "vint"

    override fun getVariant(): String {
        return variant
    }

    private var list: List<*> = emptyList<Any>()
    private var position = 0

    override fun setList(list: List<*>) {
        this.list = list
    }

    override fun setPosition(position: Int) {
        this.position = position
    }

    override fun openAsset(assetName: String): AssetStream {
        val stream: InputStream = try {
            context.assets.open(assetName)
        } catch (e2: IOException) {
            // Code 28 covers an asset that cannot be opened.
            throw DbException(28, e2, "CANT_OPEN_DB_ASSET_FILE")
        }
        val source: InputStream = try {
            // A zip extension is read as gzip data. The GZIPInputStream constructor reads the
            // header, so a stream that is not gzip fails here with code 29 rather than during
            // later reads.
            if ("zip" == getExtension(assetName)) GZIPInputStream(stream) else stream
        } catch (e2: IOException) {
            throw DbException(29, e2, "CANT_OPEN_DB_ASSET_ZIP_FILE")
        }
        return StreamSource(BufferedInputStream(source))
    }
}
