#!/usr/bin/env python3
"""Writes the face filter's LUT files, src/main/assets/ralbenex/lut/NAME.blut, one for each name of
unnamed/StickerIds.java but "origin": a PNG of 85x68 pixels holding a 17x17x17 colour cube as
LutImageFilter's shader reads it (blue slice s in the tile at column s % 5, row s // 5, each tile
17x17 with red along x and green along y). The presets of one family (fennen1, fennen2, ...) share
the family's plain grade. Run from the repository's root: python3 build/lut.py"""
import os
import re
import struct
import zlib


def luma(r, g, b):
    return 0.299 * r + 0.587 * g + 0.114 * b


def mix(a, b, t):
    return a + (b - a) * t


GRADES = {
    "fennen": lambda r, g, b: (r * 0.85 + 0.15, g * 0.88, b * 0.9 + 0.08),  # pink
    "xiaoqingxin": lambda r, g, b: (r * 0.85, g * 0.92 + 0.08, b * 0.85 + 0.15),  # fresh cyan
    "bailiang": lambda r, g, b: (r ** 0.6, g ** 0.6, b ** 0.6),  # bright
    "lengsediao": lambda r, g, b: (r * 0.8, g * 0.95, b * 0.75 + 0.25),  # cool blue
    "nuansediao": lambda r, g, b: (r * 0.8 + 0.2, g * 0.92 + 0.06, b * 0.75),  # warm orange
    "heibai": lambda r, g, b: (luma(r, g, b),) * 3,  # black and white
    "gexing": lambda r, g, b: ((r - 0.5) * 1.5 + 0.5, g * 0.8, (b - 0.5) * 1.5 + 0.6),  # contrasty purple
    "ziran": lambda r, g, b: tuple(mix(luma(r, g, b), c, 1.6) for c in (r, g, b)),  # natural, more colour
    "zhiganhui": lambda r, g, b: tuple(mix(c, luma(r, g, b), 0.8) * 0.85 + 0.08 for c in (r, g, b)),  # muted grey
    "mitao": lambda r, g, b: (r * 0.75 + 0.25, g * 0.85 + 0.1, b * 0.8 + 0.12),  # peach
}


def png(width, height, rows):
    def chunk(kind, data):
        body = kind + data
        return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xFFFFFFFF)
    raw = b"".join(b"\x00" + bytes(row) for row in rows)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))


def cube(grade):
    rows = [[0] * (85 * 3) for _ in range(68)]
    for s in range(17):
        for g in range(17):
            for r in range(17):
                out = grade(r / 16, g / 16, s / 16)
                y = s // 5 * 17 + g
                x = (s % 5 * 17 + r) * 3
                rows[y][x:x + 3] = [round(min(max(c, 0.0), 1.0) * 255) for c in out]
    return png(85, 68, rows)


def main():
    source = open("src/main/java/unnamed/StickerIds.java", encoding="utf-8").read()
    names = re.findall(r'"([a-z0-9_]+)"', source.split("STICKER_NAMES =", 1)[1])
    folder = "src/main/assets/ralbenex/lut"
    os.makedirs(folder, exist_ok=True)
    files = {family: cube(grade) for family, grade in GRADES.items()}
    for name in names:
        if name != "origin":
            with open(os.path.join(folder, name + ".blut"), "wb") as out:
                out.write(files[re.sub(r"\d+$", "", name)])


if __name__ == "__main__":
    main()
