#!/usr/bin/env python3
"""Rewrites one AAR's res/ folder so that Debian's aapt (v1, API 29 framework) accepts it.

usage: libres.py SRC_RES DST_RES FRAMEWORK_ATTRS_FILE
- folders for API levels above 29 are dropped
- <macro> definitions are expanded where used, then removed
- <id name="x"/> becomes <item type="id" name="x"/>
- <dimen>N%</dimen> becomes a fraction item
- an android: attr that API 29 lacks, inside a declare-styleable, becomes a local attr
  android_X, so the R field <Styleable>_android_X still exists; style items for it are dropped
- format= is stripped from android: attrs inside declare-styleable (aapt v1 refuses redefinition)
- @id/ in layouts becomes @+id/ (aapt v1 has no forward references)
"""
import os, re, shutil, sys

src, dst, fw = sys.argv[1:4]
FW = set(open(fw).read().split())
shutil.rmtree(dst, ignore_errors=True)
macros = {}
for root, _, files in os.walk(src):
    if os.path.basename(root).startswith("values"):
        for f in files:
            if f.endswith(".xml"):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()

def expand(t):
    for _ in range(5):
        t = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
    return t

ANY = "reference|color|dimension|float|integer|string|boolean|enum|flags|fraction"
for root, _, files in os.walk(src):
    rel = os.path.relpath(root, src)
    level = re.search(r"-v(\d+)", rel)
    if level and int(level.group(1)) > 29:
        continue
    os.makedirs(os.path.join(dst, rel), exist_ok=True)
    for f in files:
        s, d = os.path.join(root, f), os.path.join(dst, rel, f)
        if not f.endswith(".xml"):
            shutil.copy(s, d)
            continue
        t = expand(open(s, encoding="utf-8").read())
        if rel.startswith("values"):
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r"<macro\b[^>]*>.*?</macro>", "", t, flags=re.S)
            t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            t = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>',
                       lambda m: m.group(0) if m.group(1) in FW else '<attr name="android_%s" format="%s"/>' % (m.group(1), ANY), t)
            t = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)">[^<]*</item>',
                       lambda m: m.group(0) if m.group(1) in FW else "", t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        else:
            t = t.replace('"@id/', '"@+id/')
        open(d, "w", encoding="utf-8").write(t)
