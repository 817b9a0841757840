#!/usr/bin/env python3
"""Copies a library's res/ into a folder that Debian's aapt (v1) reads (shared/BUILD.md, 'Resources with Debian's aapt').

usage: filter-res.py SRC_RES DEST_RES
"""
import os
import re
import shutil
import sys

src, dest = sys.argv[1], sys.argv[2]
if os.path.exists(dest):
    shutil.rmtree(dest)
os.makedirs(dest)


def api_level(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


macros = {}
for folder in os.listdir(src):
    if folder.startswith('values'):
        for name in os.listdir(os.path.join(src, folder)):
            text = open(os.path.join(src, folder, name), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2)


def declare_styleable(match):
    seen, out = set(), []
    for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', match.group(2), re.S):
        a = attr.group(0)
        name = re.search(r'name="([^"]+)"', a).group(1)
        if name in seen:
            continue
        seen.add(name)
        if name.startswith('android:'):
            a = re.sub(r'\s+format="[^"]*"', '', a)
        out.append(a)
    return match.group(1) + '\n'.join(out) + match.group(3)


for folder in os.listdir(src):
    if api_level(folder) >= 31:
        continue
    os.makedirs(os.path.join(dest, folder))
    for name in os.listdir(os.path.join(src, folder)):
        path = os.path.join(src, folder, name)
        if not name.endswith('.xml'):
            shutil.copy(path, os.path.join(dest, folder, name))
            continue
        text = open(path, encoding='utf-8').read()
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'\s+(android|app):lStar="[^"]*"', '', text)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', declare_styleable, text, flags=re.S)
        if folder.startswith('layout'):
            text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        open(os.path.join(dest, folder, name), 'w', encoding='utf-8').write(text)
