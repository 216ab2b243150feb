#!/usr/bin/env python3
"""Builds the bundled SQLite databases from the committed .sql files in src/main/db.

Usage: python3 build/databases.py ASSETS_OUT_DIR
Writes ASSETS_OUT_DIR/quranDb.db and ASSETS_OUT_DIR/databases/<dbName> for every hadith book
named in AlriroEnum.kt (each from alriro.sql, with book_number set to the book's number).
"""
import os
import re
import sqlite3
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SQL_DIR = os.path.join(ROOT, 'src', 'main', 'db')
ENUM = os.path.join(ROOT, 'src', 'main', 'java', 'com', 'quatalin', 'core', 'common', 'enums', 'AlriroEnum.kt')


def build(path, sql_file, book_number=None):
    if os.path.exists(path):
        os.remove(path)
    with open(os.path.join(SQL_DIR, sql_file), encoding='utf-8') as f:
        script = f.read()
    connection = sqlite3.connect(path)
    try:
        connection.executescript(script)
        if book_number is not None:
            connection.execute('UPDATE alriro SET book_number = ?', (book_number,))
        connection.commit()
    finally:
        connection.close()


def main(out_dir):
    os.makedirs(os.path.join(out_dir, 'databases'), exist_ok=True)
    build(os.path.join(out_dir, 'quranDb.db'), 'quranDb.sql')
    with open(ENUM, encoding='utf-8') as f:
        books = re.findall(r'^\s*[A-Z_]+\((\d+), "([a-z_]+\.db)"', f.read(), re.MULTILINE)
    for number, db_name in books:
        build(os.path.join(out_dir, 'databases', db_name), 'alriro.sql', int(number))


if __name__ == '__main__':
    if len(sys.argv) != 2:
        sys.exit('usage: databases.py ASSETS_OUT_DIR')
    main(sys.argv[1])
