#!/usr/bin/env python3
"""Stage the app's sources for the build.

Links every file of src/main/java and stubs/android into target/app-src, except the paths that
android/excluded.txt lists (one pattern a line, relative to the source root; '#' starts a comment;
a pattern ending in '/' is a folder, '*' matches any characters, folders included).
"""
import fnmatch, os, shutil

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "target", "app-src")
SOURCES = [os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs", "android")]


def patterns():
    out = []
    for line in open(os.path.join(ROOT, "android", "excluded.txt")):
        line = line.split("#", 1)[0].strip()
        if line:
            out.append(line + "*" if line.endswith("/") else line)
    return out


def main():
    pats = patterns()
    shutil.rmtree(OUT, ignore_errors=True)
    kept = 0
    for src in SOURCES:
        for dirpath, _, files in os.walk(src):
            for f in files:
                rel = os.path.relpath(os.path.join(dirpath, f), src)
                if any(fnmatch.fnmatchcase(rel, p) for p in pats):
                    continue
                dst = os.path.join(OUT, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.join(dirpath, f), dst)
                kept += 1
    print(f"sources: {kept} files staged in target/app-src")


if __name__ == "__main__":
    main()
