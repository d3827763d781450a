#!/usr/bin/env python3
"""Jetifier for the class files of a library built against the old support library (SmartRefreshLayout 2.1.0):
renames the android.support names it uses to their AndroidX names in each class's constant pool, as the Android
Gradle plugin's Jetifier does on a device build. Usage: jetify.py <class files or folders>..."""
import os
import struct
import sys

NAMES = {
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/': 'androidx/fragment/app/',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/': 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
PAIRS = [(k, v) for k, v in NAMES.items()] + [(k.replace('/', '.'), v.replace('/', '.')) for k, v in NAMES.items()]
SIZES = {7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3, 3: 4, 4: 4, 9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 5: 8, 6: 8}


def rename(text):
    for old, new in PAIRS:
        text = text.replace(old, new)
    return text


def jetify(path):
    data = open(path, 'rb').read()
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = rename(data[pos + 3:pos + 3 + n].decode('latin-1')).encode('latin-1')
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
            i += 1 if tag in (5, 6) else 0
        i += 1
    out.append(data[pos:])
    open(path, 'wb').write(b''.join(out))


for arg in sys.argv[1:]:
    for root, _, files in os.walk(arg) if os.path.isdir(arg) else [('', None, [arg])]:
        for f in files:
            if f.endswith('.class'):
                jetify(os.path.join(root, f))
