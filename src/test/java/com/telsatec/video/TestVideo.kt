package com.telsatec.video

import android.media.MediaCodecInfo
import android.media.MediaFormat
import org.bytedeco.javacpp.Loader
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.concurrent.CountDownLatch
import t1.FFmpegExecutor

/**
 * Test videos: a small H.264 MP4 of 64x48 pixels written box by box (its frames are not real
 * pictures), and a pass-through H.264 decoder registered with Robolectric's codec shadows so the
 * player can decode and render them; real clips made, and files read, by the ffmpeg program that
 * the app's ffmpeg stand-in runs.
 */
object TestVideo {
    const val WIDTH = 64
    const val HEIGHT = 48

    /** The ffmpeg program that the app's ffmpeg stand-in runs. */
    val program: String
        get() = File(Loader.cacheResource(org.bytedeco.ffmpeg.ffmpeg::class.java, Loader.getPlatform()), "ffmpeg").path

    /** Runs ffmpeg through the app's stand-in (-y: an existing output is replaced) and waits for it. */
    fun ffmpeg(vararg arguments: String) {
        val done = CountDownLatch(1)
        FFmpegExecutor.executeCommands(arrayOf("-y", *arguments)) { _, _ -> done.countDown() }
        done.await()
    }

    /** A 64x48 test-pattern video of [seconds] at 10 frames a second, made by ffmpeg. */
    fun clip(file: File, seconds: Int): File {
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=64x48:rate=10", "-t", "$seconds", "-c:v", "libx264", file.path)
        return file
    }

    /** What ffmpeg tells of a file: its streams, their sizes and its duration. */
    fun info(path: String): String {
        val process = ProcessBuilder(program, "-hide_banner", "-i", path).redirectErrorStream(true).start()
        return process.inputStream.bufferedReader().readText().also { process.waitFor() }
    }

    // Baseline profile, level 1.0, 4x3 macroblocks, frame_mbs_only, no VUI.
    private val SPS = byteArrayOf(0x67, 0x42, 0xC0.toByte(), 0x0A, 0xDA.toByte(), 0x11, 0xE4.toByte())
    private val PPS = byteArrayOf(0x68, 0xCE.toByte(), 0x3C, 0x80.toByte())

    /** Writes [frames] frames at [fps] frames a second to [file]. */
    fun write(file: File, frames: Int = 10, fps: Int = 10): File {
        val frameMs = 1000 / fps
        val durationMs = frames * frameMs
        val samples = List(frames) { i -> byteArrayOf(0, 0, 0, 4, 0x65, 0x88.toByte(), 0x80.toByte(), i.toByte()) }
        val ftyp = box("ftyp") { ascii("isom"); int(512); ascii("isom"); ascii("avc1") }
        fun moov(chunkOffset: Int) = box("moov") {
            full("mvhd") { int(0); int(0); int(1000); int(durationMs); int(0x10000); short(0x100); zeros(10); matrix(); zeros(24); int(2) }
            raw(box("trak") {
                full("tkhd", flags = 3) { int(0); int(0); int(1); int(0); int(durationMs); zeros(8); short(0); short(0); short(0); short(0); matrix(); int(WIDTH shl 16); int(HEIGHT shl 16) }
                raw(box("mdia") {
                    full("mdhd") { int(0); int(0); int(1000); int(durationMs); short(0x55C4); short(0) }
                    full("hdlr") { int(0); ascii("vide"); zeros(12); ascii("video"); zeros(1) }
                    raw(box("minf") {
                        full("vmhd", flags = 1) { zeros(8) }
                        raw(box("dinf") { full("dref") { int(1); raw(box("url ") { int(1) }) } })
                        raw(box("stbl") {
                            full("stsd") {
                                int(1)
                                raw(box("avc1") {
                                    zeros(6); short(1); zeros(16); short(WIDTH); short(HEIGHT); int(0x480000); int(0x480000)
                                    int(0); short(1); zeros(32); short(0x18); short(-1)
                                    raw(box("avcC") {
                                        byte(1); byte(0x42); byte(0xC0); byte(0x0A); byte(0xFF); byte(0xE1)
                                        short(SPS.size); raw(SPS); byte(1); short(PPS.size); raw(PPS)
                                    })
                                })
                            }
                            full("stts") { int(1); int(frames); int(frameMs) }
                            full("stsc") { int(1); int(1); int(frames); int(1) }
                            full("stsz") { int(0); int(frames); samples.forEach { int(it.size) } }
                            full("stco") { int(1); int(chunkOffset) }
                        })
                    })
                })
            })
        }
        val moovSize = moov(0).size
        val mdat = box("mdat") { samples.forEach { raw(it) } }
        file.writeBytes(ftyp + moov(ftyp.size + moovSize + 8) + mdat)
        return file
    }

    /** Registers a decoder for H.264 that copies each input buffer to its output. */
    fun installDecoder() {
        val name = "test.video.avc.decoder"
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) }
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(format).setIsEncoder(false)
                    .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply {
                        profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline
                        level = MediaCodecInfo.CodecProfileLevel.AVCLevel4
                    }))
                    .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
                    .build()
            ).build()
        )
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(1 shl 16, 1 shl 16) { input, output -> output.put(input) })
    }

    private class Box(type: String) {
        val bytes = ByteArrayOutputStream()
        val out = DataOutputStream(bytes).also { it.writeInt(0); it.writeBytes(type) }
        fun int(v: Int) = out.writeInt(v)
        fun short(v: Int) = out.writeShort(v)
        fun byte(v: Int) = out.writeByte(v)
        fun ascii(s: String) = out.writeBytes(s)
        fun zeros(n: Int) = out.write(ByteArray(n))
        fun raw(b: ByteArray) = out.write(b)
        fun matrix() = intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000).forEach { int(it) }
        fun full(type: String, flags: Int = 0, body: Box.() -> Unit) = raw(box(type) { int(flags); body() })
    }

    private fun box(type: String, body: Box.() -> Unit): ByteArray {
        val b = Box(type).apply(body)
        val bytes = b.bytes.toByteArray()
        val size = bytes.size
        bytes[0] = (size ushr 24).toByte(); bytes[1] = (size ushr 16).toByte()
        bytes[2] = (size ushr 8).toByte(); bytes[3] = size.toByte()
        return bytes
    }
}
