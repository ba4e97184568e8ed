#!/usr/bin/env python3
"""Recomputes build/left-out.txt: compiles, adds every source file that has an error to the list,
and repeats until the build compiles. With --fresh it starts from an empty list (every file in).

    python3 tools/left-out.py [--fresh] [--keep PATH ...]

--keep names files that must stay in; the script stops if one of them fails.
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "left-out.txt")
HEADER = (
    "# Source files (relative to src/main/java, or stubs/java/...) left out of the build for now.\n"
    "# Written by tools/left-out.py; README.md says why files stay here.\n"
)
ERR = re.compile(r"^\[ERROR\] (?:file://)?\S*?/generated-sources/main-src/(\S+?\.(?:kt|java))[:\[]")


def read_list():
    if not os.path.exists(LIST):
        return set()
    with open(LIST) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith("#")}


def write_list(items):
    with open(LIST, "w") as f:
        f.write(HEADER)
        for p in sorted(items):
            f.write(p + "\n")


def main():
    args = sys.argv[1:]
    keep = set()
    if "--keep" in args:
        i = args.index("--keep")
        keep = set(args[i + 1:])
        args = args[:i]
    left = set() if "--fresh" in args else read_list()
    for round_no in range(1, 40):
        write_list(left)
        proc = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=ROOT, capture_output=True, text=True)
        bad = {m.group(1) for m in map(ERR.match, proc.stdout.splitlines()) if m}
        print(f"round {round_no}: {len(bad)} files with errors, {len(left)} left out", flush=True)
        if proc.returncode == 0:
            print("build compiles")
            return 0
        if not bad:
            sys.stdout.write(proc.stdout[-4000:])
            return 1
        hit = bad & keep
        if hit:
            for line in proc.stdout.splitlines():
                if any(h in line for h in hit):
                    print(line)
            return 1
        left |= bad
    return 1


if __name__ == "__main__":
    sys.exit(main())
