#!/usr/bin/env python3
# Writes the tiny files the backend stand-in serves (stubs/backend/files): small PNGs, the
# brochure zips of spread images, covers and PDFs. A stand-in for the app's backend, for tests
# and local runs. Run from anywhere: python3 stubs/backend/make_files.py
import os, struct, zipfile, zlib

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "files")


def png(rgb, size=16, stripe=None):
    """A size x size PNG of one colour, with an optional darker diagonal stripe."""
    rows = b""
    for y in range(size):
        row = b"\x00"
        for x in range(size):
            c = stripe if stripe and abs(x - y) < 2 else rgb
            row += bytes(c)
        rows += row

    def chunk(kind, data):
        body = kind + data
        return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xffffffff)

    header = struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header)
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))


def pdf(title):
    """A one-page PDF showing the title."""
    text = "BT /F1 18 Tf 40 120 Td (%s) Tj ET" % title
    objs = ["<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R"
            " /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length %d >>\nstream\n%s\nendstream" % (len(text), text),
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"]
    out, offsets = "%PDF-1.4\n", []
    for i, obj in enumerate(objs, 1):
        offsets.append(len(out))
        out += "%d 0 obj\n%s\nendobj\n" % (i, obj)
    xref = len(out)
    out += "xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)
    out += "".join("%010d 00000 n \n" % o for o in offsets)
    out += "trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)
    return out.encode("ascii")


def write(rel, data):
    path = os.path.join(ROOT, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)


# Brochures: id -> (colour, number of spreads). DownloadBrochureTask unzips <id>.zip into
# brochures/<id>/ and reads each spread as brochures/<url_imagen>.jpg and <url_imagen>_M.jpg,
# so the seed's url_imagen is "<id>/spread_<n>" and the zip holds spread_<n>.jpg and
# spread_<n>_M.jpg at its root (PNG data; Android decodes by content).
BROCHURES = {101: ((230, 80, 60), 2), 102: ((60, 140, 220), 2)}
for bid, (colour, spreads) in BROCHURES.items():
    dark = tuple(c // 2 for c in colour)
    write("brochures/%d/cover.png" % bid, png(colour, 24, dark))
    write("brochures/%d/brochure.pdf" % bid, pdf("Brochure %d" % bid))
    zpath = os.path.join(ROOT, "brochures/%d/brochure.zip" % bid)
    with zipfile.ZipFile(zpath, "w", zipfile.ZIP_DEFLATED) as z:
        for n in range(1, spreads + 1):
            shade = tuple(min(255, c + 30 * n) for c in colour)
            big, small = png(shade, 32, dark), png(shade, 8, dark)
            info = zipfile.ZipInfo("spread_%d.jpg" % n, (2025, 1, 1, 0, 0, 0))
            z.writestr(info, big)
            info = zipfile.ZipInfo("spread_%d_M.jpg" % n, (2025, 1, 1, 0, 0, 0))
            z.writestr(info, small)
            write("brochures/%d/spread_%d.png" % (bid, n), big)

write("banners/1.png", png((250, 200, 40), 32, (200, 120, 0)))
write("banners/2.png", png((120, 200, 90), 32, (40, 120, 30)))
write("images/product.png", png((200, 200, 210), 16, (90, 90, 120)))
write("images/icon.png", png((90, 90, 200), 12))
write("images/recipe.png", png((240, 160, 90), 16, (160, 80, 20)))
write("images/notification.png", png((150, 90, 200), 16))
