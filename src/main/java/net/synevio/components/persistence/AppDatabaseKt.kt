package net.synevio.components.persistence
