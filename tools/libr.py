#!/usr/bin/env python3
"""Writes each library's R class from its own R.txt, with the ids that aapt gave the app, as
Android's build does for AAR dependencies.
Usage: libr.py APP_R_TXT AAR_DIR OUT_DIR"""
import os, re, sys

app_r, aar_dir, out_dir = sys.argv[1:4]
values = {}
with open(app_r) as fh:
    for line in fh:
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        values[(rtype, name)] = (kind, value)

for lib in sorted(os.listdir(aar_dir)):
    r_txt = os.path.join(aar_dir, lib, "R.txt")
    manifest = os.path.join(aar_dir, lib, "AndroidManifest.xml")
    if not os.path.isfile(r_txt) or os.path.getsize(r_txt) == 0 or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    if package == "com.melvolio.app":
        continue
    classes = {}
    with open(r_txt) as fh:
        for line in fh:
            parts = line.split(" ", 3)
            if len(parts) < 4:
                continue
            key = (parts[1], parts[2])
            if key not in values:
                # A framework attribute newer than the framework aapt links against (API 29) is
                # not in the app's styleable: its index is that of the library's attribute of
                # the same name (ColorStateListItem_android_lStar reads ColorStateListItem_lStar).
                key = (parts[1], parts[2].replace("_android_", "_", 1))
                if parts[1] != "styleable" or key not in values:
                    continue
            kind, value = values[key]
            java_type = "int[]" if kind == "int[]" else "int"
            classes.setdefault(parts[1], []).append(
                "    public static %s %s = %s;\n" % (java_type, parts[2], value))
    path = os.path.join(out_dir, *package.split("."))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w") as out:
        out.write("package %s;\n\npublic final class R {\n" % package)
        for rtype in sorted(classes):
            out.write("  public static final class %s {\n%s  }\n" % (rtype, "".join(classes[rtype])))
        out.write("}\n")
