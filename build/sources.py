#!/usr/bin/env python3
"""Lays out target/sources: a link to each file of src/main/java that is in the build.

usage: sources.py PATTERNS  (the pom's <excluded> list: one pattern a line, relative to
src/main/java, in fnmatch form where * also crosses folders). Kotlin's Maven plugin has no
excludes, so javac and kotlinc both compile this tree instead of src/main/java.
"""
import fnmatch, os, shutil, sys

SRC, DST = "src/main/java", "target/sources"
patterns = [p.strip() for p in sys.argv[1].split() if p.strip()]
shutil.rmtree(DST, ignore_errors=True)
for root, _, files in os.walk(SRC):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), SRC)
        if any(fnmatch.fnmatch(rel, p) for p in patterns):
            continue
        os.makedirs(os.path.join(DST, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(SRC, rel)), os.path.join(DST, rel))
