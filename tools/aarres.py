#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ into OUT/NAME/res, rewritten into forms that Debian's aapt v1
takes, and writes OUT/res-dirs.txt (one res folder a line, in the order given to aapt).
Usage: aarres.py AAR_DIR OUT_DIR"""
import os, re, shutil, subprocess, sys

aar_dir, out_dir = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Attributes of the framework that aapt links against (API 29); newer ones are dropped.
KNOWN = set(re.findall(r"android:attr/(\w+)", subprocess.run(
    ["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout))
QUALIFIED_ABOVE_29 = re.compile(r"-v(3\d|[4-9]\d)\b")
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def rewrite_values(text, macros):
    text = MACRO.sub("", text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def dedupe(m):
        seen, parts = set(), []
        for piece in re.split(r"(<attr\b[^>]*?(?:/>|>.*?</attr>))", m.group(2), flags=re.S):
            name = re.match(r'<attr\b[^>]*name="([^"]+)"', piece)
            if name:
                if name.group(1) in seen:
                    continue
                seen.add(name.group(1))
            parts.append(piece)
        return m.group(1) + "".join(parts) + m.group(3)
    text = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", dedupe, text, flags=re.S)
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                  lambda m: m.group(0) if m.group(1) in KNOWN else "", text)
    text = re.sub(r'\s*<item name="android:(\w+)"\s*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in KNOWN else "", text)
    return expand(text, macros)


def expand(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


dirs = []
for name in sorted(os.listdir(aar_dir)):
    res = os.path.join(aar_dir, name, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    dest = os.path.join(out_dir, name, "res")
    dirs.append(dest)
    stamp = os.path.join(out_dir, name, ".done")
    if os.path.exists(stamp):
        continue
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(res, folder)):
                with open(os.path.join(res, folder, f), encoding="utf-8") as fh:
                    for m in MACRO.finditer(fh.read()):
                        macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        if QUALIFIED_ABOVE_29.search(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            src, dst = os.path.join(res, folder, f), os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(src, dst)
                continue
            with open(src, encoding="utf-8") as fh:
                text = fh.read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = expand(text, macros)
                if folder.startswith("layout"):
                    text = text.replace('="@id/', '="@+id/')
            with open(dst, "w", encoding="utf-8") as fh:
                fh.write(text)
    open(stamp, "w").close()

with open(os.path.join(out_dir, "res-dirs.txt"), "w") as fh:
    fh.write("".join(d + "\n" for d in dirs))
