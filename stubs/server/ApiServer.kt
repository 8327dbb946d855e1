// Stands in for the app's HTTP API (network/ApiInterface.kt): a small in-memory server on 127.0.0.1 with
// accounts and tokens, operators with rate tiers, banks, popup, transactions, uploads and file downloads;
// and the admin panel's part: POST /admin/transaksi and POST /admin/user, which need no token.
package stubs

import com.google.gson.GsonBuilder
import id.midatia.zonaconvert.model.admin_phone.AdminPhone
import id.midatia.zonaconvert.model.autocomplete.ReqAutoComplete
import id.midatia.zonaconvert.model.bank.Banks
import id.midatia.zonaconvert.model.bank.DataBank
import id.midatia.zonaconvert.model.change_password.ReqChangePassword
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.model.popup.Popup
import id.midatia.zonaconvert.model.rate.Rate
import id.midatia.zonaconvert.model.slider.Slider
import id.midatia.zonaconvert.model.status_transaksi.StatusTransaksi
import id.midatia.zonaconvert.model.transaksi.ReqCancelTrx
import id.midatia.zonaconvert.model.transaksi.ReqDoConvert
import id.midatia.zonaconvert.model.transaksi.ReqEditTrx
import id.midatia.zonaconvert.model.transaksi.ReqGetTransaksi
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.model.user.ReqForgotPassword
import id.midatia.zonaconvert.model.user.ReqLogin
import id.midatia.zonaconvert.model.user.ReqLoginWithGoogle
import id.midatia.zonaconvert.model.user.ReqRegister
import id.midatia.zonaconvert.model.user.User
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * An account. statusKonfirmasi is the user's status_konfirmasi_id (source verification):
 * 0 unverified, 1 waiting for the admin's check, 2 verified, 3 rejected (push messages carry 2 and 3).
 */
class Account(
    val id: Int, var username: String, var password: String, var name: String, var email: String,
    var phone: String, var avatar: String = "", var statusKonfirmasi: Int = 0, var fcmToken: String = "",
    var sourceProof: String? = null,
) {
    fun toUser() = User(username, name, email, phone, id, avatar, statusKonfirmasi)
}

class StoredFile(val contentType: String, val bytes: ByteArray)

/** The admin panel's requests: a transaction's new status and remark; a user's source-verification state. */
class AdminTrx(val trx_id: Int, val status_id: Int, val keterangan: String?)
class AdminUser(val user_id: Int, val status_konfirmasi_id: Int)

/**
 * Transaction statuses (status_id): 1 Menunggu (the only one that can be edited, cancelled or given a
 * proof), 2 Diproses (proof uploaded), 5 Berhasil, 6 Dibatalkan, 7 Ditolak.
 * The store below is public; tests change it between calls (the dispatcher holds the server's lock).
 */
class ApiServer {
    private val server = MockWebServer()
    private val gson = GsonBuilder().serializeNulls().create()
    private val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    val users = mutableListOf<Account>()
    val sessions = mutableMapOf<String, Account>()
    val transactions = mutableListOf<Transaksi>()
    val operators = mutableListOf<Operator>()
    /** Operator id -> the phone prefixes (0-form) it owns. */
    val prefixes = mutableMapOf<Int, List<String>>()
    /** Operator id -> the admin's receiving number; an operator without one answers phone null. */
    val adminPhones = mutableMapOf<Int, String>()
    val banks = mutableListOf<Banks>()
    val emoney = mutableListOf<Banks>()
    val statuses = mutableListOf(
        StatusTransaksi(1, "Menunggu"), StatusTransaksi(2, "Diproses"), StatusTransaksi(5, "Berhasil"),
        StatusTransaksi(6, "Dibatalkan"), StatusTransaksi(7, "Ditolak"),
    )
    /** File name -> bytes served at GET /files/<name>. */
    val files = mutableMapOf<String, StoredFile>()
    val sliders = mutableListOf<Slider>()
    var popup: Popup? = null
    var contact = "081200000000"
    var runningText = "Convert pulsa jadi saldo, proses cepat setiap hari."
    /** The admin's online status in GET operator: 1 online, 0 offline. */
    var adminOnline = 1
    /** A stored image tests can give a transaction as its bukti_bank. */
    lateinit var bankProofUrl: String

    val baseUrl: String get() = "http://127.0.0.1:${server.port}/api/"

    fun fileUrl(name: String) = "http://127.0.0.1:${server.port}/files/$name"

    /** Stores a solid-colour PNG under name and answers its URL. */
    fun putImage(name: String, rgb: Int): String {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, rgb)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        files[name] = StoredFile("image/png", out.toByteArray())
        return fileUrl(name)
    }

    /** Replaces the transaction trxId with change(it), e.g. update(id) { it.copy(status_id = 5) }. */
    fun update(trxId: Int, change: (Transaksi) -> Transaksi) = synchronized(this) {
        val i = transactions.indexOfFirst { it.id == trxId }
        transactions[i] = change(transactions[i])
    }

    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(this@ApiServer) { handle(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        seed()
    }

    fun shutdown() = server.shutdown()

    private fun seed() {
        fun operator(id: Int, name: String, rgb: Int, status: Int, low: Double, high: Double, vararg prefix: String) {
            operators += Operator(id, name, putImage("operator-$id.png", rgb), status, 10000, 1000000,
                listOf(Rate(10000, 49999, low), Rate(50000, 1000000, high)))
            prefixes[id] = prefix.toList()
        }
        operator(1, "Telkomsel", 0xE0002A, 1, 0.8, 0.85, "0811", "0812", "0813", "0821", "0822", "0823", "0852", "0853")
        operator(2, "Indosat", 0xFFC400, 1, 0.78, 0.83, "0814", "0815", "0816", "0855", "0856", "0857", "0858")
        operator(3, "XL", 0x0055A5, 1, 0.77, 0.82, "0817", "0818", "0819", "0859", "0877", "0878")
        operator(4, "Axis", 0x6A1B9A, 0, 0.75, 0.8, "0831", "0832", "0833", "0838")
        operator(5, "Tri", 0x222222, 1, 0.75, 0.8, "0895", "0896", "0897", "0898", "0899")
        operator(6, "Smartfren", 0xD81B60, 1, 0.7, 0.75, "0881", "0882", "0883", "0884", "0885", "0886", "0887", "0888", "0889")
        adminPhones += mapOf(1 to "081234567890", 2 to "085612345678", 3 to "081798765432", 4 to "083112345678", 5 to "089512345678")
        banks += listOf(Banks("BCA", "Bank BCA", null), Banks("BNI", "Bank BNI", 0), Banks("BRI", "Bank BRI", 2500), Banks("MANDIRI", "Bank Mandiri", 2500))
        emoney += listOf(Banks("OVO", "OVO", 1000), Banks("DANA", "DANA", 1500), Banks("GOPAY", "GoPay", 1000))
        sliders += Slider(putImage("slider-1.png", 0x1E88E5), fileUrl("slider-1.png"))
        sliders += Slider(putImage("slider-2.png", 0x43A047), fileUrl("slider-2.png"))
        popup = Popup(putImage("popup.png", 0xFB8C00), fileUrl("popup.png"))
        bankProofUrl = putImage("bukti-bank.png", 0x00897B)
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        if (request.method == "GET" && path.startsWith("/files/")) {
            val file = files[path.removePrefix("/files/")] ?: return MockResponse().setResponseCode(404)
            return MockResponse().setHeader("Content-Type", file.contentType).setBody(Buffer().write(file.bytes))
        }
        val endpoint = "${request.method} ${path.removePrefix("/api/")}"
        when (endpoint) {
            "POST user" -> return register(parse(request, ReqRegister::class.java))
            "POST login" -> return login(parse(request, ReqLogin::class.java))
            "POST login/google" -> return loginWithGoogle(parse(request, ReqLoginWithGoogle::class.java))
            "POST user/forgot_password" -> {
                val body = parse(request, ReqForgotPassword::class.java)
                return if (users.any { it.email.equals(body.email, true) }) reply(200, "Link reset password telah dikirim ke ${body.email}")
                else reply(404, "Email tidak terdaftar")
            }
            "POST /admin/transaksi" -> {
                val body = parse(request, AdminTrx::class.java)
                if (transactions.none { it.id == body.trx_id }) return reply(404, "Transaksi tidak ditemukan")
                update(body.trx_id) {
                    it.copy(status_id = body.status_id, keterangan = body.keterangan, updated_at = now(),
                        bukti_bank = if (body.status_id == 5) bankProofUrl else it.bukti_bank)
                }
                return reply(200, "Status transaksi diubah")
            }
            "POST /admin/user" -> {
                val body = parse(request, AdminUser::class.java)
                val account = users.firstOrNull { it.id == body.user_id } ?: return reply(404, "User tidak ditemukan")
                account.statusKonfirmasi = body.status_konfirmasi_id
                return reply(200, "Status verifikasi diubah")
            }
        }
        val user = sessions[request.getHeader("Authorization")?.removePrefix("Bearer ")] ?: return MockResponse().setResponseCode(401)
        val trxId = request.requestUrl!!.queryParameter("trx_id")?.toIntOrNull()
        return when (endpoint) {
            "GET me" -> reply(200, "OK", user.toUser())
            "GET rate" -> reply(200, "OK", operators)
            "GET operator" -> reply(200, "OK", operators, "contact" to contact, "slider" to sliders, "running_text" to runningText, "status" to adminOnline)
            "GET banks" -> reply(200, "OK", DataBank(banks, emoney))
            "GET popup" -> reply(200, "OK", popup)
            "GET status_transaksi" -> reply(200, "OK", statuses)
            "POST autocomplete" -> operatorOf(parse(request, ReqAutoComplete::class.java).phone)?.let { reply(200, "OK", it) }
                ?: reply(404, "Operator tidak ditemukan")
            "POST do_convert" -> doConvert(user, parse(request, ReqDoConvert::class.java))
            "POST get_transaksi" -> {
                val status = parse(request, ReqGetTransaksi::class.java).status
                reply(200, "OK", transactions.filter { it.user_id == user.id && it.status_id == status }.reversed())
            }
            "GET transaksi" -> own(user, trxId)?.let { reply(200, "OK", it) } ?: reply(404, "Transaksi tidak ditemukan")
            "POST edit_transaction" -> {
                val body = parse(request, ReqEditTrx::class.java)
                val trx = own(user, body.trx_id) ?: return reply(404, "Transaksi tidak ditemukan")
                if (trx.status_id != 1) return reply(400, "Transaksi tidak dapat diubah")
                update(trx.id) { it.copy(pulsa = body.pulsa.toInt(), nominal_uang = body.uang, rate = body.rate.toString(), updated_at = now()) }
                reply(200, "Transaksi berhasil diubah")
            }
            "POST cancel_transaction" -> {
                val trx = own(user, parse(request, ReqCancelTrx::class.java).trx_id) ?: return reply(404, "Transaksi tidak ditemukan")
                if (trx.status_id != 1) return reply(400, "Transaksi tidak dapat dibatalkan")
                update(trx.id) { it.copy(status_id = 6, updated_at = now()) }
                reply(200, "Transaksi dibatalkan")
            }
            "GET request_phone" -> {
                val trx = own(user, trxId) ?: return reply(404, "Transaksi tidak ditemukan")
                reply(200, "OK", AdminPhone(adminPhones[trx.operator_id], trx.pulsa, trx.created_at))
            }
            "POST upload_bukti" -> {
                val parts = parts(request)
                val trx = own(user, parts["trx_id"]?.text()?.toIntOrNull()) ?: return reply(404, "Transaksi tidak ditemukan")
                if (trx.status_id != 1) return reply(400, "Transaksi tidak dapat diubah")
                val url = save("bukti-${trx.id}", parts["bukti"] ?: return reply(400, "Bukti transfer wajib diunggah"))
                update(trx.id) { it.copy(bukti = url, status_id = 2, updated_at = now()) }
                reply(200, "Bukti transfer berhasil diunggah", mapOf("avatar" to url))
            }
            "POST user/update" -> {
                val parts = parts(request)
                parts["name"]?.let { user.name = it.text() }
                parts["email"]?.let { user.email = it.text() }
                parts["phone"]?.let { user.phone = it.text() }
                parts["avatar"]?.let { user.avatar = save("avatar-${user.id}", it) }
                reply(200, "Profil berhasil diubah", user.toUser(), "token" to request.getHeader("Authorization")!!.removePrefix("Bearer "))
            }
            "POST user/verifikasi_sumber" -> {
                user.sourceProof = save("sumber-${user.id}", parts(request)["bukti"] ?: return reply(400, "Bukti wajib diunggah"))
                user.statusKonfirmasi = 1
                reply(200, "Bukti sumber pulsa terkirim, menunggu verifikasi", mapOf("avatar" to user.sourceProof))
            }
            "POST change_password" -> {
                val body = parse(request, ReqChangePassword::class.java)
                when {
                    body.old_password != user.password -> reply(400, "Password lama salah")
                    body.new_password.isEmpty() || body.new_password != body.confirm_password -> reply(400, "Konfirmasi password tidak sama")
                    else -> { user.password = body.new_password; reply(200, "Password berhasil diubah") }
                }
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun register(body: ReqRegister): MockResponse {
        if (body.username.isBlank() || body.password.isEmpty()) return reply(400, "Username dan password wajib diisi")
        if (users.any { it.username == body.username }) return reply(400, "Username sudah digunakan")
        val account = Account(users.size + 1, body.username, body.password, body.name, body.email, body.phone)
        users += account
        return reply(200, "Registrasi berhasil, silakan login", account.toUser())
    }

    private fun login(body: ReqLogin): MockResponse {
        val account = users.firstOrNull { it.username == body.username && it.password.isNotEmpty() && it.password == body.password }
            ?: return reply(400, "Username atau password salah")
        account.fcmToken = body.token
        return session(account)
    }

    private fun loginWithGoogle(body: ReqLoginWithGoogle): MockResponse {
        val account = users.firstOrNull { it.email.equals(body.email, true) } ?: Account(
            users.size + 1, body.email.substringBefore("@") + "-" + (users.size + 1), "", body.name, body.email, "", body.avatar,
        ).also { users += it }
        account.fcmToken = body.token
        return session(account)
    }

    private fun session(account: Account): MockResponse {
        val token = UUID.randomUUID().toString()
        sessions[token] = account
        return reply(200, "Login berhasil", account.toUser(), "token" to token)
    }

    private fun doConvert(user: Account, body: ReqDoConvert): MockResponse {
        if ((banks + emoney).none { it.code == body.code_bank }) return reply(400, "Bank tidak dikenal")
        val operator = operatorOf(body.phone) ?: return reply(400, "Operator tidak ditemukan")
        if (operator.status != 1) return reply(400, "${operator.name} tidak tersedia")
        val nominal = body.nominal.toLongOrNull() ?: return reply(400, "Nominal tidak valid")
        if (nominal < operator.min || nominal > operator.max) return reply(400, "Nominal ${operator.name} antara ${operator.min} dan ${operator.max}")
        val tier = operator.rate.lastOrNull { nominal >= it.lt && nominal <= it.ht } ?: return reply(400, "Nominal tidak masuk rate ${operator.name}")
        val trx = Transaksi(
            (transactions.maxOfOrNull { it.id } ?: 0) + 1, "", user.id, 1, now(), now(), nominal.toInt(),
            (nominal * tier.rate).toInt(), operator.id, body.nama_nasabah, body.norek, body.code_bank, tier.rate.toString(),
            operator.name, operator.image, body.phone, null, null, null,
        )
        transactions += trx
        return reply(200, "Transaksi berhasil dibuat", trx)
    }

    /** The operator owning the phone's prefix; accepts 08.., 628.. and +628.. forms. */
    private fun operatorOf(phone: String): Operator? {
        val digits = phone.filter { it.isDigit() }.let { if (it.startsWith("62")) "0" + it.substring(2) else it }
        return operators.firstOrNull { op -> prefixes[op.id].orEmpty().any { digits.startsWith(it) } }
    }

    private fun own(user: Account, trxId: Int?) = transactions.firstOrNull { it.id == trxId && it.user_id == user.id }

    private fun now() = time.format(Date())

    private fun <T> parse(request: RecordedRequest, type: Class<T>): T = gson.fromJson(request.body.readUtf8(), type)

    private fun reply(code: Int, message: String, data: Any? = null, vararg extra: Pair<String, Any?>) =
        MockResponse().setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(linkedMapOf("code" to code, "message" to message, "data" to data, *extra)))

    private class Part(val contentType: String?, val bytes: ByteArray) {
        fun text() = String(bytes)
    }

    private fun parts(request: RecordedRequest): Map<String, Part> {
        val reader = MultipartReader(request.body, request.getHeader("Content-Type")!!.toMediaType().parameter("boundary")!!)
        val parts = mutableMapOf<String, Part>()
        while (true) {
            val part = reader.nextPart() ?: break
            val name = Regex("\\bname=\"([^\"]*)\"").find(part.headers["Content-Disposition"]!!)!!.groupValues[1]
            parts[name] = Part(part.headers["Content-Type"], part.body.readByteArray())
        }
        return parts
    }

    /** Stores an uploaded file under base plus the extension of its real image type; answers its URL. */
    private fun save(base: String, part: Part): String {
        val b = part.bytes
        val (type, ext) = when {
            b.size > 3 && b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte() -> "image/png" to "png"
            b.size > 2 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() -> "image/jpeg" to "jpeg"
            else -> (part.contentType ?: "application/octet-stream") to "bin"
        }
        val name = "$base-${files.size + 1}.$ext"
        files[name] = StoredFile(type, b)
        return fileUrl(name)
    }
}
