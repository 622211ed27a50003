# The configuration framework's helpers for scripts run in the admin shell.
