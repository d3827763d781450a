#!/usr/bin/env python3
"""Lists the layouts of src/main/res/layout whose views have no order, one line a fault:
a LinearLayout of two or more views with no orientation, a view that takes all of a LinearLayout's length
(match_parent, no weight) ahead of others, and three or more views with no place in a frame, relative or
constraint layout (a view that fills its parent both ways has its place: all of it). Usage: tools/layout_faults.py [layout files]"""
import glob
import sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
RELATIVE = ('layout_below', 'layout_above', 'layout_toRightOf', 'layout_toLeftOf', 'layout_toEndOf', 'layout_toStartOf',
            'layout_alignParentTop', 'layout_alignParentBottom', 'layout_alignParentLeft', 'layout_alignParentRight',
            'layout_alignParentStart', 'layout_alignParentEnd', 'layout_centerInParent', 'layout_centerVertical',
            'layout_centerHorizontal', 'layout_alignTop', 'layout_alignBottom', 'layout_alignLeft', 'layout_alignRight',
            'layout_alignStart', 'layout_alignEnd', 'layout_alignBaseline')


def kind(tag):
    name = tag.split('.')[-1]
    if name in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup'):
        return 'linear'
    if name in ('FrameLayout', 'CardView', 'MaterialCardView'):
        return 'frame'
    if name == 'RelativeLayout':
        return 'relative'
    if name == 'ConstraintLayout':
        return 'constraint'
    return None


def placed(child, k):
    attrs = child.attrib
    if all(attrs.get(A + d) in ('match_parent', 'fill_parent') for d in ('layout_width', 'layout_height')):
        return True  # it fills its parent: its place is all of it (a background, a layer, a full-size list)
    if k == 'frame':
        return A + 'layout_gravity' in attrs
    if k == 'relative':
        return any(A + r in attrs for r in RELATIVE)
    return any(a.startswith(APP + 'layout_constraint') for a in attrs)


def check(path):
    out = []
    try:
        root = ET.parse(path).getroot()
    except ET.ParseError as e:
        return ['%s: cannot parse: %s' % (path, e)]
    for v in root.iter():
        k = kind(v.tag)
        kids = [c for c in v if c.tag not in ('include', 'merge', 'requestFocus', 'tag', 'ViewStub')]
        where = '%s: %s %s' % (path, v.tag.split('.')[-1], v.get(A + 'id', ''))
        if k == 'linear' and len(kids) >= 2:
            vertical = v.get(A + 'orientation') == 'vertical'
            if A + 'orientation' not in v.attrib and v.tag.split('.')[-1] != 'RadioGroup':
                out.append(where + ': no orientation, %d views' % len(kids))
            length = A + ('layout_height' if vertical else 'layout_width')
            for i, c in enumerate(kids[:-1]):
                if c.get(length) in ('match_parent', 'fill_parent') and A + 'layout_weight' not in c.attrib:
                    out.append(where + ': %s %s takes all the room ahead of %d views' % (c.tag.split('.')[-1], c.get(A + 'id', ''), len(kids) - 1 - i))
                    break
        if k in ('frame', 'relative', 'constraint'):
            loose = [c for c in kids if not placed(c, k)]
            if len(loose) >= 3:
                out.append(where + ': %d of %d views have no place' % (len(loose), len(kids)))
    return out


if __name__ == '__main__':
    files = sys.argv[1:] or sorted(glob.glob('src/main/res/layout/*.xml'))
    for f in files:
        for line in check(f):
            print(line)
